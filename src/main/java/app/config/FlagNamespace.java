package app.config;

import android.net.Uri;

public final class FlagNamespace {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
