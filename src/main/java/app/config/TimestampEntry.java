// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

/**
 * Message with two optional fields. bitField records which are set: bit 1 for index and bit 2 for
 * timestamp.
 */
public final class TimestampEntry extends LiteMessage<TimestampEntry, TimestampEntry.Builder> {
    public static final TimestampEntry DEFAULT_INSTANCE = new TimestampEntry();
    public int bitField;
    public int index;
    public long timestamp;

    public static final class Builder extends LiteMessage.Builder<TimestampEntry, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes other than 4, 5 and 6 return null.
        switch (method) {
            case 4:
                return new TimestampEntry();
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

    public static void setIndex(TimestampEntry instance, int value) {
        // The presence bit is set even for a value of 0, so only bitField tells a set zero from an
        // unset field. The setters don't call copyOnWrite.
        instance.bitField |= 1;
        instance.index = value;
    }

    public static void setTimestamp(TimestampEntry instance, long value) {
        // A long timestamp is stored as given, with no range check; it sets bit 2.
        instance.bitField |= 2;
        instance.timestamp = value;
    }
}
