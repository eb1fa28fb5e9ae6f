package app.auth;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.function.ResultTransformer;
import app.network.ApiClient;
import app.network.ApiService;
import app.rx.MainThreadScheduler;
import app.rx.RxObservable;
import app.rx.RxRequest;
import app.rx.RxSchedulers;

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
				ApiService apiService = ApiClient.get("https://app.service.example/api/v1/").create(ApiService.class);
				apiService.getVerifyCode(presenter.phone).subscribeOn(RxSchedulers.IO).observeOn(MainThreadScheduler.get()).subscribe(
						new VerifyCodeObserver(presenter, context));
			}
			return;

			default: {
				SmsCodeViewModel presenter = this.presenter;
				if (!presenter.loading) {
					presenter.setLoading(true);
					RxObservable request =
							ApiClient.get("https://app.service.example/api/v1/").create(ApiService.class).verifyCode(presenter.phone, presenter.passcode);
					ResultTransformer transformer = new ResultTransformer(presenter);
					new RxRequest<>(request, transformer).subscribeOn(RxSchedulers.IO).observeOn(MainThreadScheduler.get()).subscribe(
							new BookingResultObserver(presenter, view));
				}
				return;
			}
		}
	}
}
