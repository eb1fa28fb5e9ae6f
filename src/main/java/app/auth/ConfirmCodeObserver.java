/*
 * Handles the parsed result of a confirmation-code request for a SmsCodeViewModel. On success it
 * starts a second request that registers the device, then moves to the home page. Otherwise it
 * shows one dialog with either the connection message or the server's text. Each new result first
 * dismisses the presenter's previous dialog, and the dialog built in the branch is shown at the
 * end of onNext. The loading flag is cleared only in onError and onComplete.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.model.ApiResponse;
import app.api.ApiClient;
import app.api.WalletApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.ui2.BaseActivity;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class ConfirmCodeObserver
		implements Observer {
	public final SmsCodeViewModel presenter;
	public final View view;

	public ConfirmCodeObserver(SmsCodeViewModel presenter, View view) {
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public void onSubscribe(Disposable d) {
		presenter.api.add(d);
	}

	@Override
	public void onNext(Object useless) {
		ApiResponse response = (ApiResponse) useless;
		if (presenter.dialog != null) {
			presenter.dialog.dismiss();
		}
		if (!response.connected) {
			Context context = view.getContext();
			AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
			params.title = "Kết nối bị gián đoạn";
			params.showSecondButton = false;
			params.positiveText = "Đồng ý";
			presenter.dialog = new AppDialog(params);
		} else {
			// The device request is not waited for: its result goes to ResponseLogObserver, while
			// this activity is finished right away.
			if (response.success) {
				// Register this device for the logged-in user, then open the home page
				ApiClient.getRetrofit("https://app.service.example/api/v1/").create(WalletApi.class)
						.buzz(presenter.helper.getUserId(), "android", presenter.helper.preferences.getString("UDID", ""))
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseLogObserver(presenter));
				Context context = view.getContext();
				Intent home = new Intent(context, HomePageActivity.class);
				home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(home);
				// The view's context must be a BaseActivity for this cast; the return skips the
				// dialog show at the end of onNext.
				BaseActivity activity = (BaseActivity) context;
				activity.finish();
				return;
			} else {
				AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 3);
				params.title = response.message;
				params.showSecondButton = false;
				params.positiveText = "Đồng ý";
				presenter.dialog = new AppDialog(params);
			}
		}
		presenter.dialog.dialog.show();
	}

	@Override
	public void onError(Throwable throwable) {
		presenter.setLoading(false);
	}

	@Override
	public void onComplete() {
		presenter.setLoading(false);
	}
}
