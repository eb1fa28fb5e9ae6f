/*
 * Exposes a single on/off state through isOn().
 */
package app.config;

public interface BooleanSwitch {
    boolean isOn();
}
