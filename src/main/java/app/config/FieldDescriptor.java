/*
 * Describes one message field: its number, wire type, enum map, repeated and packed flags, and
 * hooks that merge two values or merge a message into a builder. Descriptors are comparable to one
 * another, so a set of them can be sorted.
 */
package app.config;

import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    int getNumber();

    Internal.EnumLiteMap<?> getEnumType();

    WireFormat.FieldType getType();

    boolean isRepeated();

    boolean isPacked();

    MutableMessage merge(MutableMessage first, MutableMessage second);

    ProtoMessage.Builder<?, ?> mergeFrom(ProtoMessage.Builder<?, ?> builder, ProtoMessage proto);
}
