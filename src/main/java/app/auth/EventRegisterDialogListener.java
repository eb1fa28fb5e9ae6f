package app.auth;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

import app.network.ApiClient;
import app.network.HttpResponse;
import app.network.ProductApi;
import app.rx.ApiObserver;
import app.rx.MainThreadScheduler;
import app.rx.RxDisposable;
import app.rx.RxSchedulers;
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
		int kind = this.presenter.formData.getAccountType();
		HashMap<String, String> map = new HashMap<>();
		if (kind == 2) {
			map.put("user_id", "" + presenter.formData.getUserId());
			map.put("user_email", presenter.formData.getEmail());
		}
		ApiClient.get("https://app.service.example/api/v1/").create(ProductApi.class)
				.registerEvent(s1, s2, "" + presenter.request.id, map)
				.subscribeOn(RxSchedulers.IO).observeOn(MainThreadScheduler.get()).subscribe(new ApiObserver() {
			@Override
			public void onSubscribe(RxDisposable d) {
				presenter.api.add(d);
			}

			@Override
			public void onNext(Object useless) {
				HttpResponse response = (HttpResponse) useless;
				Log.d("onNexdt", "onNext");
			}

			@Override
			public void onError(Throwable throwable) {
				Log.d("onNexdt", "onNext");
			}

			@Override
			public void onComplete() {
				Log.d("onNexdt", "onNext");
			}
		});
		presenter.dialog.dismiss();
		RegistrationViewModel viewModel = presenter;
		AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 1);
		params.title = "Bạn đã đăng ký giữ chổ thành công. Hẹn gặp bạn tại sự kiện";
		params.positiveText = "ĐỒNG Ý";
		params.showFirstButton = true;
		params.showSecondButton = false;
		viewModel.dialog = new AppDialog(params);
		presenter.dialog.dialog.show();
	}
}
