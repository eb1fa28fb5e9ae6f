/*
 * Converts a Retrofit Response into an ApiResponse for the login and registration observers,
 * updating RegisterViewModel as it goes. A non-2xx response sets connected to false and is not
 * parsed. Otherwise the body's success flag is copied. In mode 0, success replaces formData with
 * the profile under data and saves token, phone, name and birthday through sessionStore; failure
 * clears formValid and keeps the data text as errorMessage.
 */
package app.account.flow;

import org.json.JSONObject;

import app.model.ApiResponse;
import app.model.Profile;
import app.util.DateFormatter;
import app.json.JsonHelper;
import io.reactivex.functions.Function;
import retrofit2.Response;
import ui.dialog.AppDialog;

/*
 * Maps a raw API response to an ApiResponse holding the connection state
 * and the "success" flag of the returned JSON.
 */
public final class ResponseHandler implements Function {

    public final int mode;
    public final RegisterViewModel owner;

    /*
     * mode 0 stores the returned profile and session on success;
     * any other mode shows the returned error message in a dialog on failure.
     */
    public ResponseHandler(RegisterViewModel owner, int mode) {
        this.mode  = mode;
        this.owner = owner;
    }

    @Override
    public Object apply(Object rawInput) {
        // Both branches share the same connection check; they differ only in what they do with the
        // parsed body.
        switch (mode) {

            case 0: {
                RegisterViewModel model = owner;
                Response raw = (Response) rawInput;

                ApiResponse response = new ApiResponse();

                if (!raw.isSuccessful()) {
                    response.connected = false;
                } else {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(raw);
                    // The assignment stores the flag in the result and tests it in the same step.
                    if (response.success = JsonHelper.getInstance().getBoolean(json, "success")) {
                        // Parse returned profile
                        json = JsonHelper.getInstance().getObject(json, "data");
                        String token = JsonHelper.getInstance().getString(json, "token_user");
                        // Gson maps the fields of the data object onto Profile by name, using
                        // default settings.
                        model.formData = model.gson.fromJson(json.toString(),
                                Profile.class);

                        // Persist session
                        model.sessionStore.setStep(2);
                        String birthday = "";
                        if (model.formData.birthDate != null) {
                            // Only the part before the first 'T' is kept: "1990-05-21T00:00:00"
                            // gives "1990-05-21", which is then reformatted with the two patterns.
                            // A value without 'T' passes through whole.
                            birthday = model.formData.birthDate
                                    .split("T")[0];
                            birthday = DateFormatter.getInstance()
                                    .convert("dd/MM/yyyy", "yyyy-MM-dd", birthday);
                        }
                        // birthday stays "" when the profile has no birth date.
                        model.sessionStore.save(0, token,
                                model.formData.phone,
                                null,
                                model.formData.name,
                                birthday,
                                null);
                        model.sessionStore.save();
                    } else {
                        model.formValid  = false;
                        // The server's data field carries the message text, which LoginObserver
                        // later shows as its dialog title.
                        model.errorMessage = JsonHelper.getInstance().getString(json, "data");
                    }
                }
                return response;
            }

            default: {
                RegisterViewModel model = owner;
                Response raw = (Response) rawInput;

                ApiResponse response = new ApiResponse();

                if (!raw.isSuccessful()) {
                    response.connected = false;
                } else {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(raw);
                    // In this mode a failure shows the server's data text in a dialog right away,
                    // and the model is not changed.
                    if (!(response.success = JsonHelper.getInstance().getBoolean(json, "success"))) {
                        AppDialog.DialogParams params =
                                new AppDialog.DialogParams(model.context, 3);
                        params.title = JsonHelper.getInstance().getString(json, "data");
                        params.positiveText = "Đồng ý";
                        params.showSecondButton = false;
                        new AppDialog(params).dialog.show();
                    }
                }
                return response;
            }
        }
    }
}
