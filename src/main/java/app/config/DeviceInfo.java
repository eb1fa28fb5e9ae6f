package app.config;

public final class DeviceInfo {
    public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
