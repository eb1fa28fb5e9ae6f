/*
 * Observes a request for the SMS code screen, tracks its subscription in the model's composite,
 * logs only successful responses and ignores errors and completion.
 */
package app.auth;

import android.util.Log;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResponseLogObserver
		implements Observer {
	public final SmsCodeViewModel presenter;

	public ResponseLogObserver(SmsCodeViewModel presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(Disposable d) {
		presenter.api.add(d);
	}

	@Override
	public void onNext(Object useless) {
		Response response = (Response) useless;
		if (response.isSuccessful()) {
			Log.d("response_body", response.toString());
		}
	}

	@Override
	public void onError(Throwable throwable) {}

	@Override
	public void onComplete() {}
}
