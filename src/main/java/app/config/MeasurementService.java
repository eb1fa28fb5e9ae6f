// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementService {
    void initialize(IObjectWrapper context, InitParams params, long timestamp);

    void getGmpAppId(BundleReceiver receiver);

    void getCurrentScreenName(BundleReceiver receiver);
}
