/*
 * Walks from start to an end that the step reaches exactly, yielding primitive ints through
 * Kotlin's IntIterator.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class StepRangeIterator extends IntIterator {
    public boolean hasmore;
    public final int step;
    public final int end;
    public int next;

    public StepRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        this.hasmore = step > 0 ? start <= end : start >= end;
        // When the range is empty, next is parked on end, so the end check in nextInt throws
        // NoSuchElementException.
        this.next = this.hasmore ? start : end;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching end clears hasmore, so with end 9 and step 3 the values 0, 3, 6 and 9 are
        // returned and then iteration stops.
        if (value == this.end) {
            if (!this.hasmore) throw new NoSuchElementException();
            this.hasmore = false;
        } else {
            this.next = value + step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasmore;
    }
}
