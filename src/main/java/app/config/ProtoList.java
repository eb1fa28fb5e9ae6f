package app.config;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
