// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.net.Uri;

public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public final ConfigFlag<Boolean> createBoolean(String name, boolean defaultValue) {
        return new ConfigFlag<>(name, defaultValue);
    }
}
