// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
