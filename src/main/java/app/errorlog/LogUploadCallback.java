package app.errorlog;

import java.util.ArrayList;

import org.json.JSONException;

import app.network.NetworkResponse;
import app.network.NetworkTask;
import app.storage.FileStorage;

public final class LogUploadCallback implements NetworkTask.Callback {
    public final ArrayList logs;

    @Override public void onResponse(NetworkResponse response) {
        try {
            if (response.error == null && response.jsonObject.getBoolean("success")) {
                for (int i = 0; this.logs.size() > i; i++) {
                    String fileName = ((ErrorLogEntry) this.logs.get(i)).fileName;
                    FileStorage.deleteFile(fileName);
                }
            }
        } catch (JSONException e) {}
    }

    public LogUploadCallback(ArrayList logs) {
        this.logs = logs;
    }
}
