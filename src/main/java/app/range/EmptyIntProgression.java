/*
 * A step-1 progression whose equality treats every empty range as equal, with a matching hash, and
 * which prints itself as first..last.
 */
package app.range;

public final class EmptyIntProgression extends StepRange {

    static {
        new EmptyIntProgression(1, 0);
    }

    public EmptyIntProgression(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof EmptyIntProgression) {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 3..0.
            if (isEmpty() && ((EmptyIntProgression)other).isEmpty()) return true;
            return first == ((EmptyIntProgression)other).first && last == ((EmptyIntProgression)other).last;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : (31 * first + last);
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
