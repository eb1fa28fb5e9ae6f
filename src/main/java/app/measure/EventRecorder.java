// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import android.os.Bundle;

public interface EventRecorder {
    void logEventNow(String origin, String name, long timestamp, Bundle params, boolean adsEnabled,
            boolean checkConsent, boolean fromPublicApi, String targetActivity);
}
