// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package lookups;

import android.database.Cursor;

import app.config.BinderCalls;
import app.config.GservicesLoader;
import app.config.GservicesUris;

public final class GservicesQuery implements BinderCalls.Query<String> {
    public final GservicesLoader loader;
    public final String key;

    public GservicesQuery(GservicesLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final String run() {
        Cursor cursor = loader.context.getContentResolver().query(GservicesUris.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
