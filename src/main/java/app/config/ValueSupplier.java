package app.config;

public interface ValueSupplier<T> {
    T get();
}
