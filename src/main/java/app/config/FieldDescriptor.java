package app.config;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    int getNumber();

    EnumValueMap getEnumType();

    FieldType getType();

    boolean isRepeated();

    boolean isPacked();

    MutableMessage merge(MutableMessage first, MutableMessage second);

    MessageBuilder mergeFrom(MessageBuilder builder, ProtoMessage proto);
}
