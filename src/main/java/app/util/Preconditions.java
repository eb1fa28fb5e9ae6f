/*
 * Returns a value if it is positive and throws otherwise; for example, 0 with message "count"
 * gives "count > 0 required but it was 0".
 */
package app.util;

public final class Preconditions {

    public static int requirePositive(int value, String message) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(message + " > 0 required but it was " + value);
    }
}
