package app.config;

public class LazyMessageField extends LazyField {
    public static int flags;
}
