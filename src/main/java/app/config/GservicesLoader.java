/*
 * Reads string settings from a permission-guarded content provider through a process-wide
 * singleton. getInstance decides once, under the class lock, whether the read permission is
 * granted. A granted loader registers ConsentObserver, so provider changes bump the shared flag
 * version; the other loader answers null to every lookup. Lookups run a GservicesQuery through
 * BinderCalls and turn access failures into logged nulls.
 */
package app.config;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import javax.annotation.Nullable;

import lookups.GservicesQuery;
import androidx.core.content.PermissionChecker;

public final class GservicesLoader implements FlagSource {
    public static GservicesLoader instance;
    @Nullable
    public final Context context;

    @Nullable
    public final ContentObserver observer;

    @Override
    public final Object getFlag(String str) {
        // A null context marks the permission-denied loader, so the lookup returns null without
        // touching the provider.
        if (this.context == null) {
            return null;
        }
        try {
            return (String) BinderCalls.call(new GservicesQuery(this, str));
        } catch (IllegalStateException | SecurityException e) {
            String valueOf = String.valueOf(str);
            Log.e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String("Unable to read GServices for: "), e);
            return null;
        }
    }

    public GservicesLoader() {
        this.context = null;
        this.observer = null;
    }

    public GservicesLoader(Context context) {
        this.context = context;
        this.observer = new ConsentObserver();
        // Descendant URIs are included, so a change under any child path also bumps the version.
        context.getContentResolver().registerContentObserver(GservicesUris.CONTENT_URI, true, this.observer);
    }

    public static GservicesLoader getInstance(Context context) {
        GservicesLoader gservicesLoader;
        synchronized (GservicesLoader.class) {
            if (instance == null) {
                // A check result of 0 means the permission is granted; the chosen loader is
                // cached, so a permission granted later is not picked up by this instance.
                instance = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesLoader(context) : new GservicesLoader();
            }
            gservicesLoader = instance;
        }
        return gservicesLoader;
    }
}
