// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class ConfigEntry extends LiteMessage<ConfigEntry, ConfigEntry.Builder> {

    public static final class Builder extends LiteMessage.Builder<ConfigEntry, Builder> {
        public Builder() {
            super(new ConfigEntry());
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 4:
                return new ConfigEntry();
            case 5:
                return new Builder();
            default:
                return null;
        }
    }
}
