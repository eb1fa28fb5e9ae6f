// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class NewInstanceSchemas {
    public static final NewInstanceSchema LITE = defaultInstance -> ((LiteMessage<?, ?>) defaultInstance).dynamicMethod(4, null, null);
    public static final NewInstanceSchema FULL = null;
}
