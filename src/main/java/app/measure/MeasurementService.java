// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    List<UserAttributeParcel> getUserProperties(String origin, String name, boolean includeAll, AppMetadata metadata) throws RemoteException;

    List<UserAttributeParcel> getUserPropertiesForApp(String appId, String origin, String name, boolean includeAll) throws RemoteException;
}
