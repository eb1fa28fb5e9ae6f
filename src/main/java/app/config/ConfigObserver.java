/*
 * Invalidates a ConfigLoader's cache when its content URI changes, bumps the global ConfigFlag
 * version, then notifies the loader's listeners.
 */
package app.config;

import android.database.ContentObserver;

public final class ConfigObserver extends ContentObserver {
    public final ConfigLoader owner;

    public ConfigObserver(ConfigLoader configLoader) {
        super(null);
        owner = configLoader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigLoader loader = owner;
        // Taking the loader's lock waits out any in-flight load in getValues, so that load's
        // result is cleared rather than surviving this change.
        synchronized (loader.lock) {
            loader.cachedValues = null;
            ConfigFlag.globalVersion.incrementAndGet();
        }
        ConfigLoader listenersOwner = owner;
        synchronized (listenersOwner) {
            for (ConfigListener listener : listenersOwner.listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
