package app.config;

public interface FaFlags {
}
