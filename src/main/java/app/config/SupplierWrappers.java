/*
 * Wraps a supplier so that its value is cached, and returns an already-memoizing supplier
 * unchanged instead of adding a second cache layer.
 */
package app.config;

import java.io.Serializable;

public final class SupplierWrappers {
    public static <T> ValueSupplier<T> wrap(ValueSupplier<T> supplier) {
        if (!(supplier instanceof MemoizingSupplier) && !(supplier instanceof SerializableMemoizingSupplier)) {
            // Serializable inputs stay serializable by getting the serializable memoizing wrapper.
            if (supplier instanceof Serializable) {
                return new SerializableMemoizingSupplier<>(supplier);
            }
            return new MemoizingSupplier<>(supplier);
        }
        return supplier;
    }
}
