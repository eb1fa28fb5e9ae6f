/*
 * Keeps nodes in an array-backed binary min-heap. The node at index i has children at 2i+1 and
 * 2i+2, so the smallest node by compareTo sits at index 0. Each insert, removal and swap writes
 * the node's current slot back through setIndex or its f field. add attaches the heap reference
 * and removeAt detaches it, so removeAt can be given a node's stored index. add, removeAt and swap
 * all share the items array and _size, and only poll is synchronized.
 */
package app.collections2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * A binary min-heap (priority queue) based on a resizable array.
 * Every node keeps a reference to its heap and its current index.
 */
public class MinHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * The array is created on the first add with four slots. Slots at _size and beyond are left
     * null after removal.
     */
    public T[] items;

    private volatile int _size = 0;

    public final boolean isEmpty() {
        return _size == 0;
    }

    @SuppressWarnings("unchecked")
    public final void add(T node) {
        // Every added node receives the heap and, through setIndex, its slot
        // index.
        HeapNode task = node;
        task.setHeap(this);
        HeapNode[] array = items;
        if (array == null) {
            array = new HeapNode[4];
            items = (T[]) array;
        } else if (_size >= array.length) {
            // Doubles when full: the fifth add into a four-slot array copies it to eight slots.
            Object[] copy = Arrays.copyOf(array, _size * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            array = (HeapNode[]) copy;
            items = (T[]) array;
        }

        int index = _size;
        _size = index + 1;
        array[index] = node;
        task.setIndex(index);
        // The new node starts at the bottom and climbs until its parent is no larger.
        siftUp(index);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final T removeAt(int index) {
        T[] a = items;
        Intrinsics.checkNotNull(a);
        // After the decrement, _size points at the last node. swap moves that node into the
        // vacated slot and the removed node into a[_size], where it is detached below.
        --_size;
        sift:
        {
            if (index < _size) {
                swap(index, _size);
                // If the moved node is smaller than its parent it can only need to rise, and the
                // rest is skipped. For example, index 5 has parent 2. Otherwise it falls through
                // to sift down.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = a[index];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode parentNode = a[parent];
                    Intrinsics.checkNotNull(parentNode);
                    if (comparable.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break sift;
                    }
                }

                // move the swapped-in node down while a child is smaller
                while (true) {
                    int child = 2 * index + 1;
                    if (child >= _size) {
                        break;
                    }

                    T[] current = items;
                    Intrinsics.checkNotNull(current);
                    int right = child + 1;
                    // Choose the smaller child, so whichever node moves up is no larger than its
                    // sibling.
                    if (right < _size) {
                        HeapNode rightNode = current[right];
                        Intrinsics.checkNotNull(rightNode);
                        Comparable rightComparable = (Comparable) rightNode;
                        HeapNode leftNode = current[child];
                        Intrinsics.checkNotNull(leftNode);
                        if (rightComparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }

                    HeapNode node = current[index];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    // Stop once the node is no larger than its smaller child, which leaves equal
                    // keys in place.
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }

                    swap(index, child);
                    index = child;
                }
            }
        }

        // The removed node gets a null heap and index -1, and its old slot is nulled.
        HeapNode result = a[_size];
        Intrinsics.checkNotNull(result);
        result.setHeap(null);
        result.setIndex(-1);
        a[_size] = null;
        return (T) result;
    }

    public final synchronized T poll() {
        // Returns null on an empty heap instead of decrementing _size below zero.
        T head = this._size > 0 ? this.removeAt(0) : null;
        return head;
    }

    public final T peek() {
        T[] it = items;
        // An emptied array still yields null here, because removing the last node nulls slot 0.
        return it != null ? it[0] : null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            T[] a = items;
            Intrinsics.checkNotNull(a);
            parent = (index - 1) / 2;
            HeapNode parentNode = a[parent];
            Intrinsics.checkNotNull(parentNode);
            Comparable comparable = (Comparable) parentNode;
            HeapNode node = a[index];
            Intrinsics.checkNotNull(node);
            // Equal keys end the climb, so a duplicate never moves above an equal parent.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
        }
    }

    public final void swap(int i, int j) {
        T[] a = items;
        Intrinsics.checkNotNull(a);
        T ai = a[j];
        Intrinsics.checkNotNull(ai);
        T aj = a[i];
        Intrinsics.checkNotNull(aj);
        a[i] = ai;
        a[j] = aj;
        // Both nodes get their new slots, which keeps the stored indices in step with the array.
        ai.setIndex(i);
        aj.setIndex(j);
    }
}
