// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package query;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.config.BinderCalls;
import app.config.ConfigLoader;

/**
 * Loads every row from the loader's uri into a map, with column 0 as the key and column 1 as the
 * value.
 */
public final class ConfigQuery implements BinderCalls.Query<Map<String, String>> {
    public final ConfigLoader loader;

    public ConfigQuery(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Map<String, String> run() {
        Cursor cursor = loader.resolver.query(loader.uri, ConfigLoader.COLUMNS, null, null, null);
        // A missing cursor and an empty result both give the shared empty map, which cannot be
        // written to.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into an ArrayMap; more go into a HashMap with load factor 1.0, so
            // count entries fit without a rehash. A repeated key keeps the value from its last
            // row.
            Map<String, String> values = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }
}
