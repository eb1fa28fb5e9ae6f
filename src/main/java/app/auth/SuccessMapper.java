/*
 * Maps a raw Retrofit Response to an ApiResponse for the code verification call. A non-2xx status
 * sets connected to false. A 2xx status copies the JSON "success" flag and, only when it is false,
 * copies the "data" string into message. INSTANCE is shared because the mapper keeps no state.
 */
package app.auth;

import org.json.JSONObject;

import io.reactivex.functions.Function;
import app.model.ApiResponse;
import retrofit2.Response;
import app.json.JsonHelper;

public final class SuccessMapper implements Function {

    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public final Object apply(Object obj) {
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
