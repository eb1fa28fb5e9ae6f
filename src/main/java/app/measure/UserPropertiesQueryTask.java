/*
 * Fetches user properties through the connector's current service and hands the list to a waiting
 * thread through a shared AtomicReference. The whole run holds the reference's monitor and ends
 * with notify in a finally block, so a thread waiting on that monitor is woken whether the call
 * succeeded, failed or found no service. A failed or disconnected call stores an empty list rather
 * than leaving the previous value.
 */
package app.measure;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesQueryTask implements Runnable {
    public final ServiceConnector queryExecutor;
    public final AtomicReference queryResultRef;
    public final String targetAppId;
    public final String sourceAppId;
    public final String propertyName;
    public final boolean includeDerivedProperties;
    public final AppMetadata clientInfo;

    public UserPropertiesQueryTask(ServiceConnector queryExecutor, AtomicReference queryResultRef,
                                   String targetAppId, String sourceAppId, String propertyName,
                                   boolean includeDerivedProperties, AppMetadata clientInfo) {
        this.queryExecutor = queryExecutor;
        this.queryResultRef = queryResultRef;
        this.targetAppId = targetAppId;
        this.sourceAppId = sourceAppId;
        this.propertyName = propertyName;
        this.includeDerivedProperties = includeDerivedProperties;
        this.clientInfo = clientInfo;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for the notify below; without it notify throws
        // IllegalMonitorStateException.
        synchronized (queryResultRef) {
            try {
                try {
                    MeasurementService serviceConnection = queryExecutor.service;
                    // With no connected service, an empty list is stored so the finished run still
                    // leaves a list in the reference.
                    if (serviceConnection == null) {
                        queryExecutor.log().error.logTriple("Failed to get user properties",
                                MeasurementLog.formatId(targetAppId), sourceAppId, propertyName);
                        queryResultRef.set(Collections.emptyList());
                    } else {
                        // An empty or null targetAppId selects the lookup scoped by clientInfo;
                        // otherwise the lookup scoped by targetAppId runs and clientInfo is not
                        // passed.
                        if (TextUtils.isEmpty(targetAppId)) {
                            queryResultRef.set(serviceConnection.getUserProperties(sourceAppId, propertyName, includeDerivedProperties, clientInfo));
                        } else {
                            queryResultRef.set(serviceConnection.getUserPropertiesForApp(targetAppId, sourceAppId, propertyName, includeDerivedProperties));
                        }
                        // recordActivity runs only after a call that did not throw.
                        queryExecutor.recordActivity();
                    }
                } catch (RemoteException e) {
                    queryExecutor.log().error.logTriple("Failed to get user properties",
                            MeasurementLog.formatId(targetAppId), sourceAppId, e);
                    queryResultRef.set(Collections.emptyList());
                }
            } finally {
                // notify wakes only one thread waiting on this monitor.
                queryResultRef.notify();
            }
        }
    }
}
