/*
 * Converts a raw Retrofit Response into an ApiResponse. A non-2xx status sets connected to false.
 * A 2xx status reads the JSON "success" flag and, when it is false, takes the "data" string as the
 * message. Both modes give the same result and differ only in the order of their branches; the two
 * shared instances use mode 1 and mode 0.
 */
package app.auth;

import org.json.JSONObject;

import io.reactivex.functions.Function;
import app.model.ApiResponse;
import retrofit2.Response;
import app.json.JsonHelper;

public final class ResponseMapper2 implements Function {

    /**
     * Shared instances that keep no state, so callers need not create a mapper per request.
     */
    public static final ResponseMapper2 alternateMapper = new ResponseMapper2(1);
    public static final ResponseMapper2 plainMapper = new ResponseMapper2(0);

    public final int mode;

    public ResponseMapper2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                Response response = (Response) obj;
                ApiResponse apiResponse = new ApiResponse();
                // connected is only ever set to false here; otherwise it keeps the value
                // ApiResponse starts with. For example, a 500 reply gives connected false and no
                // message, while a 200 body with success false and data "x" gives message "x".
                if (!response.isSuccessful()) {
                    apiResponse.connected = false;
                } else {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (!apiResponse.success) {
                        apiResponse.message = JsonHelper.getInstance().getString(json, "data");
                    }
                }
                return apiResponse;
            }
            default: {
                Response response = (Response) obj;
                ApiResponse apiResponse = new ApiResponse();
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (!apiResponse.success) {
                        apiResponse.message = JsonHelper.getInstance().getString(json, "data");
                    }
                } else {
                    apiResponse.connected = false;
                }
                return apiResponse;
            }
        }
    }
}
