// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.util.Collection;
import java.util.List;

/**
 * Message with four repeated fields. Each starts as the shared ArrayProtoList.EMPTY list and is
 * replaced by a mutable copy before values are appended.
 */
@SuppressWarnings("unchecked")
public final class ResultData extends LiteMessage<ResultData, ResultData.Builder> {
    public static final ResultData DEFAULT_INSTANCE = new ResultData();
    /**
     * The double cast through the raw type lets the single untyped EMPTY list serve every element
     * type.
     */
    public ProtoList<Long> secondaryBits = (ProtoList<Long>) (ProtoList) ArrayProtoList.EMPTY;
    public ProtoList<Long> primaryBits = (ProtoList<Long>) (ProtoList) ArrayProtoList.EMPTY;
    public ProtoList<TimestampEntry> latestTimestamps = (ProtoList<TimestampEntry>) (ProtoList) ArrayProtoList.EMPTY;
    public ProtoList<TimestampList> timestampLists = (ProtoList<TimestampList>) (ProtoList) ArrayProtoList.EMPTY;

    public static final class Builder extends LiteMessage.Builder<ResultData, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes other than 4, 5 and 6 return null.
        switch (method) {
            case 4:
                return new ResultData();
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

    public static void addAllSecondaryBits(ResultData instance, Collection<? extends Long> values) {
        // mutableCopy is called on every call, without checking isModifiable, so the shared EMPTY
        // list and any list shared with a cloned message are never appended to. For example, 4
        // existing values give a new list of capacity 8 holding them, and values are appended
        // after them.
        instance.secondaryBits = mutableCopy(instance.secondaryBits);
        instance.secondaryBits.addAll(values);
    }

    public static void addAllPrimaryBits(ResultData instance, Collection<? extends Long> values) {
        // Same copy-then-append steps as addAllSecondaryBits, applied to primaryBits.
        instance.primaryBits = mutableCopy(instance.primaryBits);
        instance.primaryBits.addAll(values);
    }

    public static void addAllLatestTimestamps(ResultData instance, Collection<? extends TimestampEntry> values) {
        // Same copy-then-append steps, applied to latestTimestamps.
        instance.latestTimestamps = mutableCopy(instance.latestTimestamps);
        instance.latestTimestamps.addAll(values);
    }

    public static void addAllTimestampLists(ResultData instance, Collection<? extends TimestampList> values) {
        // Same copy-then-append steps, applied to timestampLists.
        instance.timestampLists = mutableCopy(instance.timestampLists);
        instance.timestampLists.addAll(values);
    }

    public final List<TimestampList> getTimestampLists() {
        // Returns the stored list itself, not a copy.
        return timestampLists;
    }
}
