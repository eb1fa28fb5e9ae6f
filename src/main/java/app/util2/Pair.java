/*
 * Immutable two-field tuple whose equality is null-safe and compares each component with equals
 * through ObjectUtils.equal.
 */
package app.util2;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective equals() methods.
     *
     * @param o the Pair to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered equals()
     */
    @Override
    public boolean equals(Object o) {
        // Any Pair can match whatever its type arguments, since generics are erased; a null
        // argument fails instanceof and gives false.
        if (!(o instanceof Pair))
            return false;
        Pair<?, ?> p = (Pair<?, ?>) o;
        return ObjectUtils.equal(p.first, first) && ObjectUtils.equal(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // XOR of the component hashes, with null counting as 0: hashes 5 and 3 give 6. Equal pairs
        // always hash alike, but (a, b) and (b, a) collide, and (x, x) gives 0.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("Pair{")
                .append(first).append(" ").append(second).append("}").toString();
    }
}
