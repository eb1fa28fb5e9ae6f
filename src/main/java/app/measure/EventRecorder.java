package app.measure;

import android.os.Bundle;

public interface EventRecorder {
    void logEventNow(String origin, String name, long timestamp, Bundle params, boolean adsEnabled,
            boolean checkConsent, boolean fromPublicApi, String targetActivity);
}
