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
