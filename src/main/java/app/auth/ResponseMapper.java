package app.auth;

import org.json.JSONObject;

import app.account.ui.UpdatePhoneFragment;
import app.function.Transformer;
import app.model.ApiResponse;
import app.network.HttpResponse;
import app.util.JsonHelper;

public final class ResponseMapper implements Transformer {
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
				HttpResponse httpResponse = (HttpResponse) resp;
				ApiResponse response = new ApiResponse();
				if (httpResponse.isSuccessful()) {
					JSONObject obj = JsonHelper.getInstance().parse(httpResponse);
					if (!(response.success = JsonHelper.getInstance().getBoolean(obj, "success"))) {
						response.message = JsonHelper.getInstance().getString(obj, "data");
					}
				} else {
					response.connected = false;
				}
				return response;
			}
			default: {
				HttpResponse httpResponse = (HttpResponse) resp;
				int type = UpdatePhoneFragment.DEFAULT_VALUE;
				ApiResponse response = new ApiResponse();
				if (httpResponse.isSuccessful()) {
					JSONObject obj = JsonHelper.getInstance().parse(httpResponse);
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
