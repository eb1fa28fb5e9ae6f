/*
 * Handles the SMS code screen's buttons: kind 0 asks the server for a new code for the model's
 * phone, and any other kind sends the entered code for confirmation. Both calls run on an IO
 * thread and report on the main thread.
 */
package app.auth;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.input.ResultTransformer;
import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class VerifyCodeClickListener implements View.OnClickListener {
	public final SmsCodeViewModel presenter;
	public final int kind;

	public VerifyCodeClickListener(SmsCodeViewModel presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				SmsCodeViewModel presenter = this.presenter;
				Log.d("getVerifyCode", "click");
				Context context = view.getContext();
				ApiService apiService = ApiClient.getRetrofit("https://app.service.example/api/v1/").create(ApiService.class);
				// There is no loading guard here, so each tap sends another request.
				apiService.getNewConfirmVerifyCode(presenter.phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
						new VerifyCodeObserver(presenter, context));
			}
			return;

			default: {
				SmsCodeViewModel presenter = this.presenter;
				// Confirmation is ignored while a request is pending.
				if (!presenter.loading) {
					presenter.setLoading(true);
					Observable request =
							ApiClient.getRetrofit("https://app.service.example/api/v1/").create(ApiService.class).confirmVerifyCode(presenter.phone, presenter.passcode);
					ResultTransformer transformer = new ResultTransformer(presenter);
					request.map(transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
							new ConfirmCodeObserver(presenter, view));
				}
				return;
			}
		}
	}
}
