package app.config;

public final class MethodSwitch {
    public static final int[] ORDINALS = {6, 7, 3, 1, 2, 4, 5};
}
