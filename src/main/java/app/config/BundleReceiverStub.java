/*
 * Binder stub that turns transaction code 1 into a Bundle read from the request parcel and passes
 * it to onResult; every other code returns false without reading anything.
 */
package app.config;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        ((BundleResultReceiver) this).onResult(bundle);
        // The reply parcel gets the no-exception marker before the call reports success.
        parcel2.writeNoException();
        return true;
    }
}
