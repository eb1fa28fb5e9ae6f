package app.config;

public final class MapFieldSchemas {
    public static final Object LITE = null;
    public static final Object FULL = null;
}
