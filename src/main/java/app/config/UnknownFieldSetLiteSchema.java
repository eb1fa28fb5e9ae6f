/*
 * Handles the unknown-field store of LiteMessage instances. It gets and sets the store on a
 * message, merges two stores and adds varints. It also computes sizes and writes fields either
 * plainly or as message-set items. Stored tags pack the field number above a three-bit wire type,
 * so the number is recovered as tag >>> 3.
 */
package app.config;

import java.util.Arrays;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {

    @Override
    public final void setToMessage(Object instance, Object fields) {
        ((LiteMessage) instance).unknownFields = ((UnknownFields) fields);
    }

    @Override
    public final void writeAsMessageSetTo(Object fields, FieldWriter writer) throws CodedOutputStream.OutOfSpaceException {
        UnknownFields unknownFields = (UnknownFields) fields;
        Objects.requireNonNull(unknownFields);
        Objects.requireNonNull(writer);
        for (int i = 0; i < unknownFields.count; i++) {
            int fieldNumber = unknownFields.tags[i] >>> 3;
            Object value = unknownFields.objects[i];
            ((CodedFieldWriter) writer).writeMessageSetItem(fieldNumber, value);
        }
    }

    @Override
    public final Object merge(Object fields1, Object fields2) {
        UnknownFields unknownFields2 = (UnknownFields) fields2;
        UnknownFields unknownFields1 = (UnknownFields) fields1;

        // An empty second store returns the first unchanged. Otherwise the entries are
        // concatenated; for example, counts 2 and 3 give a new store of 5 with the first store's
        // entries first.
        if (unknownFields2.equals(UnknownFields.DEFAULT)) {
            return unknownFields1;
        }
        int len1 = unknownFields1.count;
        int len2 = unknownFields2.count;

        int newValues[] = Arrays.copyOf(unknownFields1.tags, len1 + len2);
        System.arraycopy(unknownFields2.tags, 0, newValues, len1, len2);

        Object[] newObjects = Arrays.copyOf(unknownFields1.objects, len1 + len2);
        System.arraycopy(unknownFields2.objects, 0, newObjects, len1, len2);

        return new UnknownFields(len1 + len2, newValues, newObjects, true);
    }

    @Override
    public final Object newInstance() {
        return UnknownFields.newInstance();
    }

    @Override
    public final void addVarint(Object fields, int number, long value) {
        UnknownFields unknownFieldSetLite = (UnknownFields) fields;

        // Shifting the number left by 3 leaves wire type 0, the varint type; field 5 becomes tag
        // 40.
        unknownFieldSetLite.storeField(number << 3, value);
    }

    @Override
    public final void writeTo(Object fields, FieldWriter writer) throws CodedOutputStream.OutOfSpaceException {
        ((UnknownFields) fields).writeTo(writer);
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object fields) {
        UnknownFields unknownFields = (UnknownFields) fields;

        int size = unknownFields.memoizedSize;
        // -1 marks the size as not yet computed; the result is cached in memoizedSize.
        if (size == -1) {
            size = 0;

            for (int i = 0; i < unknownFields.count; i++) {
                int fieldNumber = unknownFields.tags[i] >>> 3;
                ByteString value = (ByteString) unknownFields.objects[i];

                int tagSize = CodedOutputStream.computeTagSize(1);
                // Each item costs a start and an end group tag for field 1, the type id as field 2
                // and the payload as field 3; number 100 with 10 bytes gives 2 + 2 + 12 = 16.
                size += ((tagSize << 1) + CodedOutputStream.computeUInt32Size(2, fieldNumber) + CodedOutputStream.computeBytesSize(3, value));
            }

            unknownFields.memoizedSize = size;
        }

        return size;
    }

    @Override
    public final void makeImmutable(Object fields) {
        ((LiteMessage) fields).unknownFields.isMutable = false;
    }

    @Override
    public final int getSerializedSize(Object fields) {
        return ((UnknownFields) fields).getSerializedSize();
    }

    @Override
    public final Object getFromMessage(Object fields) {
        return ((LiteMessage) fields).unknownFields;
    }
}
