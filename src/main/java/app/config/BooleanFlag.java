/*
 * Exposes a single boolean setting through get().
 */
package app.config;

public interface BooleanFlag {
    boolean get();
}
