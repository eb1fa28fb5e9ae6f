// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class DeviceInfo {
    public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
