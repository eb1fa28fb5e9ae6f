package app.measure;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    List<UserAttributeParcel> getUserProperties(String origin, String name, boolean includeAll, AppMetadata metadata) throws RemoteException;

    List<UserAttributeParcel> getUserPropertiesForApp(String appId, String origin, String name, boolean includeAll) throws RemoteException;
}
