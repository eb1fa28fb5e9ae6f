package app.config;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementService {
    void initialize(IObjectWrapper context, InitParams params, long timestamp);

    void getGmpAppId(BundleReceiver receiver);

    void getCurrentScreenName(BundleReceiver receiver);
}
