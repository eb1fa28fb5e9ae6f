// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.os.IBinder;
import android.os.IInterface;

public final class MeasurementServiceStub {
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return local instanceof MeasurementService ? (MeasurementService) local : null;
    }
}
