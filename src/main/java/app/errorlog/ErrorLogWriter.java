/*
 * Saves an error message with the current time as a JSON file through InstrumentUtility. It does
 * nothing when the message is null.
 */
package app.errorlog;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.internal.instrument.InstrumentUtility;

public final class ErrorLogWriter {
    public static void writeErrorLog(String errorMessage) {
        // Every exception is swallowed, so writing a log never throws to the caller.
        try {
            // Whole seconds since the epoch, so 1500 ms gives 1; two calls in the same second
            // therefore build the same file name.
            Long timestamp = System.currentTimeMillis() / 1000L;
            String fileName = new StringBuffer().append("error_log_").append(timestamp).append(".json").toString();
            boolean save = (errorMessage != null && timestamp != null);
            if (save) {
                JSONObject json = new JSONObject();
                try {
                    if (timestamp != null) {
                        json.put("timestamp", timestamp);
                    }
                    json.put("error_message", errorMessage);
                } catch (JSONException e) {
                    json = null;
                }
                InstrumentUtility.writeFile(fileName, json != null ? json.toString() : null);
            }
        } catch (Exception e) {
        }
    }
}
