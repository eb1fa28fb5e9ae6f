// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.os.Bundle;

public final class InitParams {
    public final long sdkVersion;
    public final long moduleVersion;
    public final boolean preferLocal;
    public final String origin;
    public final String name;
    public final String value;
    public final Bundle extras;

    public InitParams(long sdkVersion, long moduleVersion, boolean preferLocal, String origin, String name, String value, Bundle extras) {
        this.sdkVersion = sdkVersion;
        this.moduleVersion = moduleVersion;
        this.preferLocal = preferLocal;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.extras = extras;
    }
}
