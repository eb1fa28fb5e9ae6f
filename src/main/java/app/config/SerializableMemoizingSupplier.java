package app.config;

import java.io.Serializable;

public final class SerializableMemoizingSupplier<T> extends MemoizingSupplier<T> implements Serializable {
    public SerializableMemoizingSupplier(ValueSupplier<T> delegate) {
        super(delegate);
    }
}
