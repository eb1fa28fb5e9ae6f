/*
 * Lite protocol message holding a name, label, long and int values, an enabled flag and three
 * repeated lists of pairs, entries and rules. dynamicMethod answers requests by ordinal for a new
 * instance, a builder, schema info, the default instance and a lazily created parser. Presence of
 * the long value and the name is tracked as bits in bitField. The static list mutators replace a
 * list field rather than writing into a list that is not modifiable.
 */
package app.config;

import java.util.List;

public final class ConfigRecord extends LiteMessage<ConfigRecord, ConfigRecord.Builder> implements MessageOrBuilder {
    private static final ConfigRecord DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser<ConfigRecord> PARSER;
    /**
     * Presence bits: bit 1 marks longValue as set and bit 2 marks name; no other bits are read
     * here.
     */
    private int bitField;
    private long longValue;
    private String name = "";
    private int intValue;
    /**
     * All three lists start as the shared empty list and are replaced, not written into, until a
     * mutable copy is made.
     */
    private ProtoList<StringPair> pairs = (ProtoList<StringPair>) (ProtoList) ArrayProtoList.EMPTY;
    private ProtoList<ConfigEntry> entries = (ProtoList<ConfigEntry>) (ProtoList) ArrayProtoList.EMPTY;
    private ProtoList<ConfigRule> rules = (ProtoList<ConfigRule>) (ProtoList) ArrayProtoList.EMPTY;
    private String label = "";
    private boolean enabled;

    public static final class Builder extends LiteMessage.Builder<ConfigRecord, ConfigRecord.Builder> implements MessageOrBuilder {
        public Builder(MethodSwitch methodSwitch) {
            super(defaultInstance());
        }

        public Builder() {
            super(defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request number i is 1-based, so i - 1 indexes the ordinal table; an ordinal with no
        // case falls to the default and throws.
        switch (MethodSwitch.ORDINALS[i - 1]) {
            case 1:
                return new ConfigRecord();
            case 2:
                return new Builder((MethodSwitch) null);
            case 3:
                Object[] objArr = new Object[]{"", "", "", "", "", StringPair.class, "", ConfigEntry.class, "", ConfigRule.class, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read once; only if it is still null after a re-read under
                // the class lock is a parser created, so at most one is ever stored.
                MessageParser<ConfigRecord> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigRecord.class) {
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

    public static ConfigRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasLongValue() {
        // Example: bitField 3 makes both hasLongValue and hasName true, while bitField 1 makes
        // only this one true.
        return (this.bitField & 1) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final List<StringPair> getPairsList() {
        return this.pairs;
    }

    public final ConfigEntry getEntry(int i) {
        return this.entries.get(i);
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final List<ConfigRule> getRulesList() {
        return this.rules;
    }

    public final boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static void setEntry(ConfigRecord record, int i, ConfigEntry.Builder builder) {
        // Copy-on-write: a list that reports it is not modifiable is swapped for a mutable copy
        // before set, and i must already be a valid index in it.
        if (!record.entries.isModifiable()) {
            record.entries = LiteMessage.mutableCopy(record.entries);
        }
        record.entries.set(i, (ConfigEntry) (LiteMessage) builder.build());
    }

    public static void clearRules(ConfigRecord record) {
        // Clearing assigns the shared empty list instead of emptying the current one, so a list
        // handed out earlier by getRulesList keeps its contents.
        record.rules = (ProtoList<ConfigRule>) (ProtoList) ArrayProtoList.EMPTY;
    }

    public static ConfigRecord.Builder newBuilder() {
        return (ConfigRecord.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is created and registered during class initialization, before
        // defaultInstance(), newBuilder() or any Builder can return or use it.
        ConfigRecord record = new ConfigRecord();
        DEFAULT_INSTANCE = record;
        LiteMessage.registerDefaultInstance(ConfigRecord.class, record);
    }
}
