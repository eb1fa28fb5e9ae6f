// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.content.Context;
import android.os.RemoteException;

public abstract class MeasurementClient {
    public static boolean dynamiteFlag;
    public volatile MeasurementService measurementService;

    public static void prepare(Context context) {
    }

    public abstract void handleError(Exception e, boolean isException, boolean reportError);

    public abstract class Task implements Runnable {
        public final long timestamp;
        public final boolean reportError;

        public Task(boolean reportError) {
            this.timestamp = System.currentTimeMillis();
            this.reportError = reportError;
        }

        @Override
        public final void run() {
            try {
                execute();
            } catch (Exception e) {
                handleError(e, false, reportError);
                onFailure();
            }
        }

        public abstract void execute() throws RemoteException;

        public void onFailure() {
        }
    }
}
