package app.rxjava.queue;

import io.reactivex.internal.fuseable.SimplePlainQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscLinkedArrayQueue<T> implements SimplePlainQueue<T> {
    public final AtomicLong d;
    public AtomicReferenceArray<Object> h;
    public final int g;
    public int e;
    public final AtomicLong k;
    public AtomicReferenceArray<Object> j;
    public final int i;
    public long f;

    public static final int l = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    // Written into a slot whose element was placed in the next buffer
    public static final Object m = new Object();

    public SpscLinkedArrayQueue(int capacity) {
        capacity = Math.max(8, capacity);
        final int oneLessThanPowerOfTwo = capacity - 1;
        final int shift = 32 - Integer.numberOfLeadingZeros(oneLessThanPowerOfTwo);
        final int roundedCapacity = 1 << shift;

        d = new AtomicLong();
        k = new AtomicLong();

        // Init with t1 as the producer buffer
        final int actualCapacity = roundedCapacity;

        AtomicReferenceArray<Object> t1 = new AtomicReferenceArray<Object>(actualCapacity + 1);
        h = t1;
        g = actualCapacity - 1;

        // Look ahead limit is a quarter of the capacity or the configured step, whichever is SMALLER
        e = Math.min(actualCapacity / 4, l);

        j = t1;
        i = actualCapacity - 1;
        f = i - 1;
        d.lazySet(0L);
    }

    @Override
    public T poll() {
        Object e;
        AtomicReferenceArray<Object> t1 = j;
        final long currConIndex = k.get();
        final int offset = (int) currConIndex & i;
        e = t1.get(offset);
        // There is no value at the current offset, look for a jump.
        boolean b = e == m;
        if (e == null || b) {
            if (b) {
                AtomicReferenceArray<Object> t2 = (AtomicReferenceArray<Object>) t1.get(i + 1); // The next buffer is linked from the last slot
                // Nullify previous buffer (remove the jump reference)
                t1.lazySet(i + 1, null);
                j = t1 = t2;
                e = t1.get(offset);
                if (e != null) {
                    t1.lazySet(offset, null);
                    k.lazySet(currConIndex + 1);
                }
            }
            return (T) e;
        }

        t1.lazySet(offset, null);
        k.lazySet(currConIndex + 1);

        return (T) e;
    }

    @Override
    public boolean offer(Object e) {

        Objects.requireNonNull(e, "Null is not a valid element");

        final AtomicReferenceArray<Object> producerBuffer = this.h;
        final long producerIndex = this.d.get();
        final int mask = g;
        final int offset = (int) producerIndex & mask;
        if(producerIndex < f) {
            producerBuffer.lazySet(offset, e);
            this.d.lazySet(producerIndex+1);
            return true;
        }

        // look for limit
        long lookAheadElementOffset = producerIndex + this.e;
        final int lookAheadOffset = ((int) lookAheadElementOffset) & mask;
        if(null == producerBuffer.get(lookAheadOffset)) {
            // lookAheadElementOffset is within buffer and is empty
            f = lookAheadElementOffset - 1;
            producerBuffer.lazySet(offset, e);
            this.d.lazySet(producerIndex+1);
            return true;
        } else {
            // Not enough free space in look ahead, try an increment
            final int nextOffset = ((int)producerIndex +1) & mask;
            if(null == producerBuffer.get(nextOffset)) {
                // producerIndex +1 is within buffer and is empty
                producerBuffer.lazySet(offset, e);
                this.d.lazySet(producerIndex+1);
                return true;
            }
            // No more space
            final int capacity = producerBuffer.length();
            final AtomicReferenceArray<Object> buffer = new AtomicReferenceArray(capacity);
            this.h = buffer;
            // The new size with which we can write 'limit' number of elements
            f = producerIndex + mask - 1;
            buffer.lazySet(offset, e);
            // Link the previous buffer to this (save on the new allocation)
            producerBuffer.lazySet(producerBuffer.length() -1, buffer);
            // Move jump marker to the end of the publicly-visible buffer
            producerBuffer.lazySet(offset, m);
            this.d.lazySet(producerIndex+1);
            return true;
        }
    }

    @Override
    public boolean offer(T first, T second) {
        return offer(first) && offer(second);
    }

    @Override
    public boolean isEmpty() {
        return d.get() == k.get();
    }

    @Override
    public void clear() {
        //noinspection StatementWithEmptyBody
        while (poll() != null || !isEmpty()) ;
    }
}
