package app.config;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
    void onResult(Bundle bundle);
}
