// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class OsInfo {
    public static final OsInfo DEFAULT_INSTANCE = new OsInfo();

    public static OsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
