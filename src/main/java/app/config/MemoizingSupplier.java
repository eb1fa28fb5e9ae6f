// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public class MemoizingSupplier<T> implements ValueSupplier<T> {
    public volatile ValueSupplier<T> delegate;
    public volatile boolean initialized;
    public T value;

    public MemoizingSupplier(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }
}
