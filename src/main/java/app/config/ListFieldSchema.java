// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public abstract class ListFieldSchema {
    public static final ListFieldSchema LITE = new ListFieldMerger(null);
    public static final ListFieldSchema FULL = null;

    public ListFieldSchema(Object marker) {
    }

    public abstract void makeImmutable(Object message, long offset);

    public abstract <E> void mergeList(Object message, Object other, long offset);
}
