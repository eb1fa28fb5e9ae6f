/*
 * Stores elements in an AtomicReferenceArray that set swaps for a larger copy when it writes past
 * the end. get returns null for an index past the end instead of throwing. The array reference is
 * volatile, so get and length read the most recently assigned array.
 */
package app.collections2;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Growable array backed by an AtomicReferenceArray; it grows when an index past its end is written.
 */
public final class GrowableArray<T> {

    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int capacity) {
        array = new AtomicReferenceArray<>(capacity);
    }

    public final int length() {
        return array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> e = array;
        return index < e.length() ? e.get(index) : null;
    }

    public final void set(int index, T value) {
        AtomicReferenceArray<T> oldArray = this.array;
        int oldSize = oldArray.length();
        if (index < oldSize) {
            oldArray.set(index, value);
        } else {
            // Capacity at least doubles and always reaches the target index. With length 4, set(5)
            // gives max(6, 8) = 8 and set(20) gives 21.
            int newSize = Math.max(index + 1, oldSize * 2);
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newSize);
            for (int i = 0; i < oldSize; i++) {
                newArray.set(i, oldArray.get(i));
            }
            newArray.set(index, value);

            this.array = newArray; // publish the grown array
        }
    }
}
