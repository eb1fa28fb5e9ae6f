/*
 * A single yes-or-no switch, read through isEnabled.
 */
package app.config;

public interface FeatureFlag {
    boolean isEnabled();
}
