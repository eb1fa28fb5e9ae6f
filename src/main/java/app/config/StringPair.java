/*
 * Lite protocol message with two string fields, first and second. dynamicMethod answers requests
 * by ordinal for a new instance, a builder, schema info, the default instance and a lazily created
 * parser, the same way ConfigRecord does.
 */
package app.config;

public final class StringPair extends LiteMessage<StringPair, StringPair.Builder> implements MessageOrBuilder {
    private static final StringPair DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser<StringPair> PARSER;
    private int bitField;
    private String first = "";
    private String second = "";

    public static final class Builder extends LiteMessage.Builder<StringPair, StringPair.Builder> implements MessageOrBuilder {
        public Builder(MethodSwitch methodSwitch) {
            super(getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is 1-based; an ordinal with no case throws UnsupportedOperationException.
        switch (MethodSwitch.ORDINALS[i - 1]) {
            case 1:
                return new StringPair();
            case 2:
                return new Builder((MethodSwitch) null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<StringPair> messageParser = PARSER;
                // Only the first caller that still finds PARSER null under the class lock creates
                // the parser; later callers reuse it.
                if (messageParser == null) {
                    synchronized (StringPair.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Ordinals 6 and 7 get fixed answers: the byte 1 and null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    static {
        // The default instance is created and registered when the class initializes, before
        // getDefaultInstance or the Builder constructor can return it.
        StringPair pair = new StringPair();
        DEFAULT_INSTANCE = pair;
        LiteMessage.registerDefaultInstance(StringPair.class, pair);
    }
}
