// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.util.Collection;
import java.util.List;

/**
 * Message with an optional index, whose presence is bit 1 of bitField, and a repeated timestamps
 * field that starts as the shared empty list.
 */
@SuppressWarnings("unchecked")
public final class TimestampList extends LiteMessage<TimestampList, TimestampList.Builder> {
    public static final TimestampList DEFAULT_INSTANCE = new TimestampList();
    public int bitField;
    public int index;
    public ProtoList<Long> timestamps = (ProtoList<Long>) (ProtoList) ArrayProtoList.EMPTY;

    public static final class Builder extends LiteMessage.Builder<TimestampList, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes other than 4, 5 and 6 return null.
        switch (method) {
            case 4:
                return new TimestampList();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIndex(TimestampList instance, int value) {
        instance.bitField |= 1;
        instance.index = value;
    }

    public final boolean hasIndex() {
        // True after any setIndex call, including one with 0. getIndex returns 0 both when index
        // is unset and when it was set to 0.
        return (bitField & 1) != 0;
    }

    public final int getIndex() {
        return index;
    }

    public static void addTimestamp(TimestampList instance, long value) {
        // The list is recopied on every call before the single value is boxed and appended. For
        // example, 5 timestamps become a new list of capacity 10 holding 6.
        instance.timestamps = mutableCopy(instance.timestamps);
        instance.timestamps.add(value);
    }

    public static void addAllTimestamps(TimestampList instance, Collection<? extends Long> values) {
        // Same copy-then-append steps, with all values appended after the existing ones.
        instance.timestamps = mutableCopy(instance.timestamps);
        instance.timestamps.addAll(values);
    }

    public static void clearTimestamps(TimestampList instance) {
        // Points the field back at the shared empty list instead of clearing it in place, so a
        // list taken earlier from getTimestamps keeps its elements.
        instance.timestamps = (ProtoList<Long>) (ProtoList) ArrayProtoList.EMPTY;
    }

    public final int getTimestampCount() {
        return timestamps.size();
    }

    public final long getTimestamp(int i) {
        // The element is unboxed to long. Under the List.get contract, an i outside 0 to count - 1
        // throws IndexOutOfBoundsException.
        return timestamps.get(i);
    }

    public final List<Long> getTimestamps() {
        // Returns the stored list, not a copy.
        return timestamps;
    }
}
