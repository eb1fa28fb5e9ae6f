// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = getUnsafe();
    public static final boolean ARRAY_ACCESS_SUPPORTED = UNSAFE != null;
    public static final boolean MEMORY_ACCESS_SUPPORTED = UNSAFE != null;

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    public static Unsafe getUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
