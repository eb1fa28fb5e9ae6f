/*
 * Caches key/value configuration read from a content provider URI, keeps one loader per URI and
 * answers flag lookups from that cache. The constructor registers a ConfigObserver on the URI.
 * When the provider reports a change, the observer drops cachedValues, so the next getValues call
 * queries again under lock. Loaders stay in the static INSTANCES map until clearInstances
 * unregisters each observer and empties the map.
 */
package app.config;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConfigLoader implements FlagSource {
    public static final String[] COLUMNS = new String[]{"key", "value"};
    /**
     * Guarded by the ConfigLoader class monitor, which getInstance locks explicitly and the static
     * synchronized clearInstances locks implicitly.
     */
    public static final Map<Uri, ConfigLoader> INSTANCES = new androidx.collection.ArrayMap<>();
    public final ContentObserver observer;
    public final ContentResolver resolver;
    public final Object lock;
    public final Uri uri;
    /**
     * Null means not yet loaded or invalidated; volatile so that the unlocked fast path in
     * getValues sees values written under lock.
     */
    public volatile Map<String, String> cachedValues;
    public final List<ConfigListener> listeners;

    public ConfigLoader(ContentResolver resolver, Uri uri) {
        observer = new ConfigObserver(this);
        lock = new Object();
        listeners = new ArrayList<>();

        this.resolver = resolver;
        this.uri = uri;

        // Registration happens during construction, so a SecurityException here aborts creation,
        // and getInstance then returns null for that URI.
        resolver.registerContentObserver(uri, false, observer);
    }

    public static ConfigLoader getInstance(ContentResolver resolver, Uri uri) {
        synchronized (ConfigLoader.class) {
            ConfigLoader loader = INSTANCES.get(uri);
            if (loader == null) {
                try {
                    loader = new ConfigLoader(resolver, uri);
                } catch (SecurityException e) {
                    return loader;
                }
                try {
                    INSTANCES.put(uri, loader);
                } catch (SecurityException ignore) {
                }
            }
            return loader;
        }
    }

    public static synchronized void clearInstances() {
        for (ConfigLoader it : INSTANCES.values()) {
            it.resolver.unregisterContentObserver(it.observer);
        }
        INSTANCES.clear();
    }

    @Override
    public final Object getFlag(String key) {return (getValues()).get(key);}

    public final Map<String, String> getValues() {
        Map<String, String> values = cachedValues;
        if (values == null) {
            synchronized (lock) {
                values = cachedValues;
                if (values == null) {
                    // The provider query may read disk on the calling thread, so StrictMode disk
                    // reads are allowed for this block and the previous policy is restored in
                    // finally.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {

                        values = (Map<String, String>) BinderCalls.call(new query.ConfigQuery(this));
                        cachedValues = values;

                    } catch (SecurityException | SQLiteException | IllegalStateException ignore) {
                        values = null;
                        Log.e("ConfigurationContentLoader",
                              "PhenotypeFlag unable to load ContentProvider, using default values");

                        // Leaving the cache null means a failed load is retried on the next call,
                        // while this call falls back to an empty map.
                        cachedValues = null;

                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
            }
        }
        if (values != null) {
            return values;
        }
        return Collections.emptyMap();
    }
}
