package app.config;

public interface Schema<T> {
}
