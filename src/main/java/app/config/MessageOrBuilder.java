package app.config;

public interface MessageOrBuilder {
}
