package app.config;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> LITE = null;
    public static final ExtensionSchema<?> FULL = null;
}
