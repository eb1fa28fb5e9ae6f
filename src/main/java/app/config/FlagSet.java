/*
 * Exposes five independent boolean settings named A through E.
 */
package app.config;

public interface FlagSet {
    boolean isEnabledA();

    boolean isEnabledB();

    boolean isEnabledC();

    boolean isEnabledD();

    boolean isEnabledE();
}
