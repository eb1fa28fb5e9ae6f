/*
 * Submits an event registration when the AppDialog form is sent, then reports the outcome in a
 * dialog held on the RegistrationViewModel. onSubmit starts the booking request on an IO thread
 * and swaps the model's dialog for a prepared success dialog. The response callback later shows
 * either that dialog or a failure dialog built by showFailure. The other three DialogCallback
 * methods do nothing.
 */
package app.auth;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

import org.json.JSONObject;

import app.api.ApiClient;
import app.json.JsonHelper;
import retrofit2.Response;
import app.api.ProductApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppDialog;

public class EventRegisterDialogListener
		implements AppDialog.DialogCallback {
	public final RegistrationViewModel presenter;
	public final View view;

	public EventRegisterDialogListener(RegistrationViewModel presenter, View view) {
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public void onSelected(int i) {

	}

	@Override
	public void onPositive() {

	}

	@Override
	public void onNegative() {

	}

	@Override
	public void onSubmit(String s1, String s2, boolean b) {
		int kind = this.presenter.formData.getUserType();
		HashMap<String, String> map = new HashMap<>();
		// Only user type 2 sends user_id and user_email; any other type sends an empty extra map.
		if (kind == 2) {
			map.put("user_id", "" + presenter.formData.getUserId());
			map.put("user_email", presenter.formData.getEmail());
		}
		// presenter.event must be set before submitting, since its id goes into the request.
		ApiClient.getRetrofit("https://app.service.example/api/v1/").create(ProductApi.class)
				.bookEvent(s1, s2, "" + presenter.event.id, map)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {
				// Kept in the model's composite so the request is disposed along with it.
				presenter.api.add(d);
			}

			@Override
			public void onNext(Object useless) {
				Response response = (Response) useless;
				Log.d("onNexdt", "onNext");
				// A non-2xx reply leaves body null, which gives the generic connection message
				// instead of the server's "data" text.
				JSONObject body = response.isSuccessful() ? JsonHelper.getInstance().toJsonObject(response) : null;
				if (body != null && JsonHelper.getInstance().getBoolean(body, "success")) {
					// By now presenter.dialog is the success dialog built at the end of onSubmit,
					// because results are posted to the main thread and arrive after onSubmit has
					// returned.
					presenter.dialog.dialog.show();
				} else {
					showFailure(body != null ? JsonHelper.getInstance().getString(body, "data") : "Kết nối bị gián đoạn");
				}
			}

			@Override
			public void onError(Throwable throwable) {
				Log.d("onNexdt", "onNext");
				showFailure("Kết nối bị gián đoạn");
			}

			@Override
			public void onComplete() {
				Log.d("onNexdt", "onNext");
			}
		});
		// The form dialog closes here; the success dialog is only prepared, not shown.
		presenter.dialog.dismiss();
		RegistrationViewModel viewModel = presenter;
		AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 1);
		params.title = "Bạn đã đăng ký giữ chổ thành công. Hẹn gặp bạn tại sự kiện";
		params.positiveText = "ĐỒNG Ý";
		params.showFirstButton = true;
		params.showSecondButton = false;
		viewModel.dialog = new AppDialog(params);
	}

	// In place of the success dialog, the reason the registration didn't go through
	public void showFailure(String message) {
		AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 3);
		params.title = message;
		params.showSecondButton = false;
		params.positiveText = "Đồng ý";
		presenter.dialog = new AppDialog(params);
		presenter.dialog.dialog.show();
	}
}
