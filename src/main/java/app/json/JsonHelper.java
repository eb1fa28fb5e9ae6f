/*
 * Reads the app's JSON replies: toJsonObject parses a response body into a JSONObject, and the
 * getters read one value out of it, giving false, "" or null when the value is missing or of
 * another type.
 */
package app.json;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Response;

public class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    // The body can be read only once; null when it cannot be read or is not a JSON object.
    public JSONObject toJsonObject(Response<ResponseBody> response) {
        try {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    public boolean getBoolean(JSONObject json, String key) {
        try {
            return json.getBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    public String getString(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    public JSONArray getArray(JSONObject json, String key) {
        try {
            return json.getJSONArray(key);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getObject(JSONObject json, String key) {
        try {
            return json.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getObject(JSONArray array, int index) {
        try {
            return array.getJSONObject(index);
        } catch (Exception e) {
            return null;
        }
    }
}
