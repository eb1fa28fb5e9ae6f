package app.config;

public interface MessageParser<T> {
}
