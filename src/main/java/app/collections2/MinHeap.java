/*
 * Keeps nodes in an array-backed binary min-heap. The node at index i has children at 2i+1 and
 * 2i+2, so the smallest node by compareTo sits at index 0. Each insert, removal and swap writes
 * the node's current slot back through setIndex or its f field. add attaches the heap reference
 * and removeAt detaches it, so removeAt can be given a node's stored index. add, removeAt and swap
 * all share the items array and _size, and only poll is synchronized.
 */
package app.collections2;

import java.util.Arrays;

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
        // Every added node must also be an e8.y_2.a_2, because its f field receives the slot
        // index.
        e8.y_2.a_2 task = (e8.y_2.a_2) node;
        task.setHeap(this);
        HeapNode[] array = items;
        if (array == null) {
            array = new HeapNode[4];
            items = (T[]) array;
        } else if (_size >= array.length) {
            // Doubles when full: the fifth add into a four-slot array copies it to eight slots.
            Object[] copy = Arrays.copyOf(array, _size * 2);
            t.f_2.e(copy, "copyOf(this, newSize)");
            array = (HeapNode[]) copy;
            items = (T[]) array;
        }

        int index = _size;
        _size = index + 1;
        array[index] = node;
        task.f = index;
        // The new node starts at the bottom and climbs until its parent is no larger.
        siftUp(index);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final T removeAt(int index) {
        T[] a = items;
        t.f_2.c(a);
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
                    t.f_2.c(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode parentNode = a[parent];
                    t.f_2.c(parentNode);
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
                    t.f_2.c(current);
                    int right = child + 1;
                    // Choose the smaller child, so whichever node moves up is no larger than its
                    // sibling.
                    if (right < _size) {
                        HeapNode rightNode = current[right];
                        t.f_2.c(rightNode);
                        Comparable rightComparable = (Comparable) rightNode;
                        HeapNode leftNode = current[child];
                        t.f_2.c(leftNode);
                        if (rightComparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }

                    HeapNode node = current[index];
                    t.f_2.c(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode childNode = current[child];
                    t.f_2.c(childNode);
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
        t.f_2.c(result);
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
            t.f_2.c(a);
            parent = (index - 1) / 2;
            HeapNode parentNode = a[parent];
            t.f_2.c(parentNode);
            Comparable comparable = (Comparable) parentNode;
            HeapNode node = a[index];
            t.f_2.c(node);
            // Equal keys end the climb, so a duplicate never moves above an equal parent.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
        }
    }

    public final void swap(int i, int j) {
        T[] a = items;
        t.f_2.c(a);
        T ai = a[j];
        t.f_2.c(ai);
        T aj = a[i];
        t.f_2.c(aj);
        a[i] = ai;
        a[j] = aj;
        // Both nodes get their new slots, which keeps the stored indices in step with the array.
        ai.setIndex(i);
        aj.setIndex(j);
    }
}
