// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.io.Serializable;

public final class SerializableMemoizingSupplier<T> extends MemoizingSupplier<T> implements Serializable {
    public SerializableMemoizingSupplier(ValueSupplier<T> delegate) {
        super(delegate);
    }
}
