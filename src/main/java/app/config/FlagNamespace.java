// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.net.Uri;

public final class FlagNamespace {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
