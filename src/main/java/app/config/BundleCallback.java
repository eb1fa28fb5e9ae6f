/*
 * Binder interface that reports its version and receives events carrying two strings, a Bundle and
 * a long.
 */
package app.config;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    int getVersion();

    void onEvent(String str, String str2, Bundle bundle, long j);
}
