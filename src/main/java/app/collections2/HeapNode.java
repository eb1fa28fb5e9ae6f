/*
 * Lets a MinHeap record, and later read back, which heap holds a node and at which slot.
 */
package app.collections2;

public interface HeapNode {
    public void setIndex(int index);
    public void setHeap(MinHeap<?> heap);
    public int getIndex();
    public MinHeap<?> getHeap();
}
