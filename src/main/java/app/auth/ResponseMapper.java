/*
 * Turns a raw Retrofit response into an ApiResponse by reading the JSON "success" and "data"
 * fields; the kind picks between two mappings.
 */
package app.auth;

import org.json.JSONObject;

import app.account.ui.UpdatePhoneFragment;
import io.reactivex.functions.Function;
import app.model.ApiResponse;
import retrofit2.Response;
import app.json.JsonHelper;

public final class ResponseMapper implements Function<Object, Object> {
	public static final ResponseMapper SINGLE_MAPPER =
			new ResponseMapper(0);
	public static final ResponseMapper LIST_MAPPER =
			new ResponseMapper(1);

	public final int kind;

	public ResponseMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object resp) {
		switch (kind) {
			case 0: {
				Response httpResponse = (Response) resp;
				ApiResponse response = new ApiResponse();
				// A non-2xx reply sets connected false and leaves success and message as they are.
				if (httpResponse.isSuccessful()) {
					JSONObject obj = JsonHelper.getInstance().toJsonObject(httpResponse);
					// success is always copied from the body, and message only when success is
					// false.
					if (!(response.success = JsonHelper.getInstance().getBoolean(obj, "success"))) {
						response.message = JsonHelper.getInstance().getString(obj, "data");
					}
				} else {
					response.connected = false;
				}
				return response;
			}
			default: {
				Response httpResponse = (Response) resp;
				int type = UpdatePhoneFragment.DEFAULT_VALUE;
				ApiResponse response = new ApiResponse();
				if (httpResponse.isSuccessful()) {
					JSONObject obj = JsonHelper.getInstance().toJsonObject(httpResponse);
					// In this mapping success is only ever written as false, so a true body leaves
					// ApiResponse's default value.
					if (!JsonHelper.getInstance().getBoolean(obj, "success")) {
						response.success = false;
						response.message = JsonHelper.getInstance().getString(obj, "data");
					}
				} else {
					response.connected = false;
				}
				return response;
			}
		}
	}
}
