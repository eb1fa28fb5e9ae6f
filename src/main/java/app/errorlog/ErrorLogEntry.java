/*
 * Represents one stored error log. It is read from a file through InstrumentUtility, and toString
 * turns it back into a JSON string with the same keys.
 */
package app.errorlog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.internal.instrument.InstrumentUtility;

public final class ErrorLogEntry {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // A null timestamp is left out of the JSON entirely.
            if (this.timestamp != null) {
                json.put("timestamp", this.timestamp);
            }
            json.put("error_message", this.errorMessage);
        } catch (JSONException e) {
            // A JSONException makes toString return null rather than partial JSON.
            json = null;
        }
        return json != null ? json.toString() : null;
    }

    public ErrorLogEntry(File errorLogFile) {
        this.fileName = errorLogFile.getName();
        // Only the file's name, not its path, is passed to readFile.
        JSONObject json = InstrumentUtility.readFile(this.fileName, true);
        if (json != null) {
            // A missing "timestamp" key yields 0, not null; both fields stay null only when
            // readFile returns null.
            this.timestamp = json.optLong("timestamp", 0L);
            this.errorMessage = json.optString("error_message", null);
        }
    }
}
