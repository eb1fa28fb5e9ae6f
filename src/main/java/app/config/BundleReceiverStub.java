package app.config;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = Parcels.createTyped(parcel, Bundle.CREATOR);
        ((BundleResultReceiver) this).onResult(bundle);
        parcel2.writeNoException();
        return true;
    }
}
