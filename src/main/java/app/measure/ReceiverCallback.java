/*
 * Pairs a receiver's onReceive entry point with goAsync, which yields a PendingResult.
 */
package app.measure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    void onReceive(Context context, Intent intent);

    BroadcastReceiver.PendingResult goAsync();
}
