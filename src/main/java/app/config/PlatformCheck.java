// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class PlatformCheck {
    public static boolean avoidUnsafe() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
