/*
 * Exposes two related boolean settings, first and second.
 */
package app.config;

public interface FlagPair {
    boolean first();

    boolean second();
}
