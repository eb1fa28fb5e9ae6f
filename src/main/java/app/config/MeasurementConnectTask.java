/*
 * Background task that connects a MeasurementClient to the measurement service in a Dynamite
 * module and then initializes it. execute first loads the module, with a version preference chosen
 * from MeasurementClient.dynamiteFlag. It stores the resulting service on the client and derives
 * the version and flag passed in InitParams. It then calls initialize with the wrapped context and
 * the caller's extras. Load and remote-call failures go to the client's handleError; a failed load
 * leaves measurementService null and stops after a warning.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Objects;

public final class MeasurementConnectTask extends MeasurementClient.Task {

    public final MeasurementClient service;
    public final Context context;
    public final Bundle extras;

    public MeasurementConnectTask(MeasurementClient service, String str, String str2, Context context, Bundle extras) {
        // Qualified superclass call: binds this task to the given client as the enclosing instance
        // of the inner Task class.
        service.super(true);
        this.service = service;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            MeasurementClient service2 = service;

            new ArrayList();
            Objects.requireNonNull(service2);

            MeasurementClient.prepare(context);
            int isCallerNeedDynamiteFlag;
            if (!MeasurementClient.dynamiteFlag) {
                isCallerNeedDynamiteFlag = 0;
            } else {
                isCallerNeedDynamiteFlag = 1;
            }

            MeasurementClient service3 = service;

            Context context2 = context;
            Objects.requireNonNull(service3);

            MeasurementService measurementService;
            try {
                // With the flag set, the highest of the local and remote module versions is
                // preferred; otherwise the remote module is preferred. The loaded object is turned
                // into the service interface through the stub.
                measurementService = MeasurementServiceStub.asInterface(DynamiteModule.load(context2,
                                isCallerNeedDynamiteFlag != 0 ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_REMOTE,
                                "com.google.android.gms.measurement.dynamite")
                        .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                service3.handleError(e,
                           true,
                           false);

                // A load failure is reported and leaves the service null, which the check below
                // turns into an early return.
                measurementService = null;
            }

            service3.measurementService = measurementService;

            if (service.measurementService == null) {
                Log.w("", "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(context,
                                             "com.google.android.gms.measurement.dynamite");

            int remoteVersion = DynamiteModule.getRemoteVersion(context,
                                             "com.google.android.gms.measurement.dynamite");


            boolean isExceededScores;
            int instanceType;
            // Flag set: local 5 and remote 3 give version 5 and true. Flag clear: local 0 and
            // remote 7 give version 7 and false, while any local version above 0 is used with
            // true.
            if (isCallerNeedDynamiteFlag != 0) {
                instanceType = Math.max(localVersion, remoteVersion);
                isExceededScores = remoteVersion < localVersion;
            } else {
                isExceededScores = localVersion > 0;
                if (localVersion > 0) {
                    instanceType = localVersion;
                } else {
                    instanceType = remoteVersion;
                }
            }

            InitParams params = new InitParams(18202L,
                                             instanceType,
                                             isExceededScores,
                                             null,
                                             null,
                                             null,
                                             extras);

            MeasurementService connectedService = service.measurementService;
            Context context3 = context;
            // The context is passed wrapped in an ObjectWrapper, because the service call takes an
            // IObjectWrapper.
            IObjectWrapper interop = ObjectWrapper.wrap(context3);
            connectedService.initialize(
                           interop,
			   params,
			   timestamp);

        } catch (RemoteException e1) {
            // Remote failures from initialize are reported through the same handleError path as a
            // failed load.
            service.handleError(e1,
                      true,
                      false);
        }
    }
}
