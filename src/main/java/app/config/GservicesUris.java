// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.net.Uri;

public final class GservicesUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
}
