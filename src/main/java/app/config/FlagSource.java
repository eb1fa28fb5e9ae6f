package app.config;

public interface FlagSource {
    Object getFlag(String key);
}
