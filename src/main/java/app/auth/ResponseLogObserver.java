package app.auth;

import android.util.Log;

import app.network.HttpResponse;
import app.rx.ApiObserver;
import app.rx.RxDisposable;

public class ResponseLogObserver
		implements ApiObserver {
	public final SmsCodeViewModel presenter;

	public ResponseLogObserver(SmsCodeViewModel presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(RxDisposable d) {
		presenter.api.add(d);
	}

	@Override
	public void onNext(Object useless) {
		HttpResponse response = (HttpResponse) useless;
		if (response.isSuccessful()) {
			Log.d("response_body", response.toString());
		}
	}

	@Override
	public void onError(Throwable throwable) {}

	@Override
	public void onComplete() {}
}
