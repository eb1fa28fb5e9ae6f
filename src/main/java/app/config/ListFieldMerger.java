/*
 * Merges and freezes repeated fields that live at a raw field offset, read and written through
 * UnsafeAccess.
 */
package app.config;

public final class ListFieldMerger extends ListFieldSchema {
    public static <E> ProtoList<E> getList(Object obj, long j) {
        return (ProtoList) UnsafeAccess.getObject(obj, j);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        getList(obj, j).makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        // Both lists non-empty: the second is appended to the first, which is copied first if not
        // modifiable. Only the first non-empty: it is kept. First empty: obj stores obj2's list
        // object itself. Example: sizes 2 and 3 give 5 elements; sizes 0 and 3 make obj share
        // obj2's list.
        ProtoList list = getList(obj, j);
        ProtoList list2 = getList(obj2, j);
        int size = list.size();
        int size2 = list2.size();
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        if (size > 0) {
            list2 = list;
        }
        UnsafeAccess.putObject(obj, j, list2);
    }

    public ListFieldMerger(BinderCalls calls) {
        super(null);
    }
}
