/*
 * Immutable lite message that holds an app id, an OS sub-message, a device sub-message and an
 * enabled flag, and records which of them are present as bits in bitField0_ (1 device, 2 OS, 4
 * enabled, 8 app id). The message runtime drives it through dynamicMethod, which maps an operation
 * number to one of: a new instance, a builder, schema info, the shared default instance or a
 * lazily built parser. The static initializer creates and registers DEFAULT_INSTANCE before any of
 * these paths can return it.
 */
package app.config;

import java.util.Objects;

public final class ClientInfo extends LiteMessage<ClientInfo, ClientInfo.Builder> implements MessageOrBuilder {
    private static final ClientInfo DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser<ClientInfo> PARSER;
    private String appId_ = "";
    private OsInfo os_;
    private boolean enabled_;
    private DeviceInfo device_;
    private int bitField0_;

    public static final class Builder extends LiteMessage.Builder<ClientInfo, Builder> implements MessageOrBuilder {
        public Builder() {
            super(ClientInfo.defaultInstance());
        }

        /**
         * The argument is ignored; this only delegates to the no-argument constructor.
         */
        public Builder(MethodSwitch methodSwitch) {
            this();
        }
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isEnabled() {
        return enabled_;
    }

    public String getAppId() {
        return appId_;
    }

    public boolean hasDevice() {
        return (bitField0_ & 1) != 0;
    }

    public DeviceInfo getDevice() {
        // An unset sub-message reads as DeviceInfo's default instance; hasDevice checks the
        // presence bit, not this field.
        return device_ == null ? DeviceInfo.getDefaultInstance() : device_;
    }

    public boolean hasOs() {
        return (bitField0_ & 2) != 0;
    }

    public OsInfo getOs() {
        return os_ == null ? OsInfo.getDefaultInstance() : os_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The operation number is shifted to a zero-based index into MethodSwitch.ORDINALS, and
        // any ordinal outside 1 to 7 falls through to the exception below.
        switch (MethodSwitch.ORDINALS[method - 1]) {
            case 1:
                return new ClientInfo();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = new Object[]{
                        "", "", "", "", ""
                };

                return new RawMessageInfo(DEFAULT_INSTANCE,
                                           "",
                        objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ClientInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new ClientInfo();

        LiteMessage.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
    }

    public static void setAppId(ClientInfo instance, String value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        // Marks the app id present (bit 8) before storing it, and both arguments are null-checked
        // first, so a failed check leaves the instance unchanged.
        instance.bitField0_ |= 8;
        instance.appId_ = value;
    }
}
