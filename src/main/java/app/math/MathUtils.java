// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.math;

public final class MathUtils {

    public static int mod(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }
}
