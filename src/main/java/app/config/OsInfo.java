package app.config;

public final class OsInfo {
    public static final OsInfo DEFAULT_INSTANCE = new OsInfo();

    public static OsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
