/*
 * Deletes the local files of an uploaded batch of error logs, but only when the Graph response has
 * no error and its "success" value is true.
 */
package app.errorlog;

import java.util.ArrayList;

import org.json.JSONException;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;

public final class LogUploadCallback implements GraphRequest.Callback {
    /**
     * Elements must be ErrorLogEntry instances, since each one is cast when its file is deleted.
     */
    public final ArrayList logs;

    @Override public void onCompleted(GraphResponse response) {
        try {
            // A response without a boolean "success" key throws a JSONException, which is
            // swallowed, so no file is deleted.
            if (response.getError() == null && response.getJSONObject().getBoolean("success")) {
                for (int i = 0; this.logs.size() > i; i++) {
                    String fileName = ((ErrorLogEntry) this.logs.get(i)).fileName;
                    InstrumentUtility.deleteFile(fileName);
                }
            }
        } catch (JSONException e) {}
    }

    public LogUploadCallback(ArrayList logs) {
        this.logs = logs;
    }
}
