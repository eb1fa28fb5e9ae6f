// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.util.ArrayList;

public final class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(0, false);
    public boolean modifiable;

    public ArrayProtoList(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    @Override
    public final boolean isModifiable() {
        return modifiable;
    }

    @Override
    public final void makeImmutable() {
        modifiable = false;
    }

    @Override
    public final ProtoList<E> mutableCopyWithCapacity(int capacity) {
        ArrayProtoList<E> copy = new ArrayProtoList<>(Math.max(capacity, size()), true);
        copy.addAll(this);
        return copy;
    }
}
