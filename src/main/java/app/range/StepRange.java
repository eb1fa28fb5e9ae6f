/*
 * An immutable, inclusive int progression with a non-zero step. The constructor checks the step
 * and moves last onto the value that stepping from first actually reaches. Iteration is handed to
 * StepRangeIterator, which depends on that alignment to stop.
 */
package app.range;

import java.util.Iterator;

import app.math.MathUtils;

public class StepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");

        this.first = start;
        // last is moved onto the final value actually reached when stepping from start
        if (step > 0) {
            // For example, start 0, end 10 and step 3 give mod(10,3)=1 and mod(0,3)=0, so last =
            // 10 - 1 = 9, reached after 0, 3 and 6. When start >= end, last keeps end, so the
            // range is empty or holds a single value.
            this.last = start < endInclusive ? endInclusive - MathUtils.mod(MathUtils.mod(endInclusive, step) - MathUtils.mod(start, step), step) : endInclusive;
        } else if (step < 0) {
            // This is the mirror case: start 10, end 0 and step -3 give mod(10,3)=1 and
            // mod(0,3)=0, so last = 0 + 1 = 1.
            this.last = start > endInclusive ? endInclusive + MathUtils.mod(MathUtils.mod(start, -step) - MathUtils.mod(endInclusive, -step), -step) : endInclusive;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new StepRangeIterator(first, last, step);
    }
}
