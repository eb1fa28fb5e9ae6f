// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.util.Arrays;

/**
 * Keeps fields as parallel arrays in which tags[i] packs the field number (tag >>> 3) with the
 * wire type (tag & 7), and objects[i] holds that field's value; only the first count slots are in
 * use.
 */
public final class UnknownFields {
    /**
     * Shares zero-length arrays and is not mutable, so storeField on it always throws.
     */
    public static final UnknownFields DEFAULT = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 means no size has been computed yet; getSerializedSize fills it in on its first call.
     */
    public int memoizedSize = -1;
    public boolean isMutable;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        // Starts mutable, with room for eight entries.
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /**
     * The value's boxed type must match the tag's wire type: Long for 0 and 1, ByteString for 2,
     * UnknownFields for 3, Integer for 5. Otherwise the casts in getSerializedSize and writeTo
     * throw ClassCastException.
     */
    public final void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Full arrays grow to 8 while count is below 4 and double after that. For example, a
            // full array at count 8 grows to 16.
            int length = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, length);
            objects = Arrays.copyOf(objects, length);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            // Example: tag 26 gives field 3 (26 >>> 3) and wire type 2 (26 & 7), so it is sized as
            // bytes.
            int fieldNumber = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    size += CodedOutputStream.computeFixed64Size(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) objects[i]);
                    break;
                case 3:
                    // A group costs a start tag and an end tag for the same field, plus the nested
                    // set's own size.
                    size += CodedOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFields) objects[i]).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutputStream.computeFixed32Size(fieldNumber, (Integer) objects[i]);
                    break;
                // Wire types 4, 6 and 7 all end up here.
                default:
                    throw new IllegalStateException("Protocol message tag had invalid wire type.");
            }
        }
        memoizedSize = size;
        return size;
    }

    public final void writeTo(FieldWriter writer) {
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    writer.writeInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteString) objects[i]);
                    break;
                case 3:
                    // The nested set is written between a start tag and an end tag that carry the
                    // same field number.
                    writer.writeStartGroup(fieldNumber);
                    ((UnknownFields) objects[i]).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    break;
                case 5:
                    writer.writeFixed32(fieldNumber, (Integer) objects[i]);
                    break;
                default:
                    throw new IllegalStateException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
