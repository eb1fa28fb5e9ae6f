/*
 * Captures every argument of an event-logging call so the call can run later, on whatever thread
 * executes this Runnable. run forwards them unchanged, in the same order, to
 * EventRecorder.logEventNow. All fields are final, but the Bundle is held by reference, so changes
 * made to it before run are what gets logged.
 */
package app.measure;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final EventRecorder configHelper;
    public final String name;
    public final String source;
    public final long timestamp;
    public final Bundle params;
    public final boolean typeFlag;
    public final boolean concurrencyFlag;
    public final boolean systemFlag;
    public final String targetActivity;

    public DeferredEventTask(EventRecorder configHelper, String name, String source, long timestamp,
                             Bundle params, boolean typeFlag, boolean concurrencyFlag, boolean systemFlag,
                             String targetActivity) {
        this.configHelper = configHelper;
        this.name = name;
        this.source = source;
        this.timestamp = timestamp;
        this.params = params;
        this.typeFlag = typeFlag;
        this.concurrencyFlag = concurrencyFlag;
        this.systemFlag = systemFlag;
        this.targetActivity = targetActivity;
    }

    @Override
    public final void run() {
        this.configHelper.logEventNow(name, source, timestamp, params, typeFlag, concurrencyFlag, systemFlag, targetActivity);
    }
}
