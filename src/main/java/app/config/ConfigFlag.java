// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.util.concurrent.atomic.AtomicInteger;

public class ConfigFlag<T> {
    public static final AtomicInteger globalVersion = new AtomicInteger();
    public final String name;
    public final T defaultValue;

    public ConfigFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final T get() {
        return defaultValue;
    }
}
