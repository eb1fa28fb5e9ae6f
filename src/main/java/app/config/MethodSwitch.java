// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class MethodSwitch {
    public static final int[] ORDINALS = {6, 7, 3, 1, 2, 4, 5};
}
