/*
 * Reports the result of a resend-code request in a dialog held on the SmsCodeViewModel. Each
 * outcome first dismisses any dialog already shown, then replaces presenter.dialog with a new
 * one-button dialog and shows it.
 */
package app.auth;

import android.content.Context;
import android.util.Log;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ui.dialog.AppDialog;

public class VerifyCodeObserver
		implements Observer {
	public final SmsCodeViewModel presenter;
	public final Context context;

	public VerifyCodeObserver(SmsCodeViewModel presenter, Context context) {
		this.presenter = presenter;
		this.context = context;
	}

	@Override
	public void onSubscribe(Disposable d) {
		presenter.api.add(d);
	}

	@Override
	public void onNext(Object useless) {

		Response response = (Response) useless;
		// Dismissing first keeps at most one dialog from this flow on screen; the field may be
		// null before the first dialog.
		if (presenter.dialog != null) {
			presenter.dialog.dismiss();
		}
		Log.d("getVerifyCode", response.toString());
		// A non-2xx reply shows the same connection-interrupted message that onError shows for a
		// transport error.
		if (!response.isSuccessful()) {
			Context context = this.context;
			AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
			params.title = "Kết nối bị gián đoạn";
			params.showSecondButton = false;
			params.positiveText = "Đồng ý";
			presenter.dialog = new AppDialog(params);
		} else {
			Context context = this.context;
			AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
			// On success the dialog says the code will be sent soon.
			params.showFirstButton = true;
			params.showSecondButton = false;
			params.positiveText = "Đồng ý";
			params.title = "Chúng tôi sẽ gửi mã sớm nhất cho bạn";
			presenter.dialog = new AppDialog(params);
		}
		presenter.dialog.dialog.show();
	}

	@Override
	public void onError(Throwable throwable) {
		Log.d("getVerifyCode_error", throwable.toString());
		if (presenter.dialog != null) {
			presenter.dialog.dismiss();
		}
		Context context = this.context;
		AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
		params.title = "Kết nối bị gián đoạn";
		params.showSecondButton = false;
		params.positiveText = "Đồng ý";
		presenter.dialog = new AppDialog(params);
		presenter.dialog.dialog.show();
	}

	@Override
	public void onComplete() {
		// This only logs; the dialog was already shown in onNext.
		Log.d("getVerifyCode_complete", "complete");
	}
}
