package app.collections;

/**
 * Declares membership, emptiness, clearing and peeking for a collection of T.
 */
public interface BasicCollection<T> {

    boolean contains(T o);

    boolean isEmpty();

    void clear();

    T peek();

}
