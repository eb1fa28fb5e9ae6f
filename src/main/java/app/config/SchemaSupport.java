// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class SchemaSupport {
    public static final Class<?> GENERATED_MESSAGE_CLASS = generatedMessageClass();
    public static final UnknownFieldSchema LITE_UNKNOWN_FIELDS = new UnknownFieldSetLiteSchema();
    public static final UnknownFieldSchema FULL_UNKNOWN_FIELDS = null;
    public static final UnknownFieldSchema BASIC_UNKNOWN_FIELDS = null;

    public static Class<?> generatedMessageClass() {
        try {
            return Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable e) {
            return null;
        }
    }
}
