/*
 * Routes the parsed login response for a ProfileViewModel to one of four outcomes. These are a
 * connection dialog, device registration followed by the home page, the account verification
 * screen for one specific server message, or a dialog with the server's text. The success path
 * hands off to DeviceRegisterObserver and returns early, so the loading flag stays set until that
 * second request ends. onError and every other path of onNext clear it here.
 */
package app.auth;

import android.content.Intent;
import android.os.Bundle;

import app.api.ApiClient;
import app.api.WalletApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.model.ApiResponse;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.VerifyRegisterActivity;

public class LoginResultObserver implements Observer {

    public final ProfileViewModel presenter;

    public LoginResultObserver(ProfileViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.api.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Connection is tested before success, so success and message are read only when the
        // server answered.
        if(!response.connected) {
            if(this.presenter.dialog != null)
                this.presenter.dialog.dismiss();
            AppDialog.DialogParams params = new AppDialog.DialogParams(this.presenter.context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            this.presenter.dialog = new AppDialog(params);
            this.presenter.dialog.dialog.show();
        } else {
            if(response.success) {
                // Login accepted: register this device, then open the home page
                ApiClient.getRetrofit("https://backend.example/api/v1/").create(WalletApi.class)
                        .buzz(this.presenter.storage.getUserId(), "android",
                                this.presenter.storage.preferences.getString("UDID", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeviceRegisterObserver(this.presenter));
                // Returning skips the setLoading(false) below; DeviceRegisterObserver clears
                // loading once the device request ends.
                return;
            } else if(response.message.equals("Lỗi đăng nhập, Bạn chưa xác nhận tài khoản")) {
                // The message is compared as exact text, so a change in the server's wording sends
                // the user to the plain dialog instead. The phone goes to VerifyRegisterActivity
                // in a bundle under "BUNDLE".
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_PHONE_NUMBER",
                        this.presenter.profile.phone);
                this.presenter.context.startActivity(
                        new Intent(this.presenter.context, VerifyRegisterActivity.class)
                                .putExtra("BUNDLE", bundle)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                AppDialog.DialogParams params = new AppDialog.DialogParams(this.presenter.context, 3);
                params.title = response.message;
                params.showSecondButton = false;
                params.positiveText = "Đồng ý";
                this.presenter.dialog = new AppDialog(params);
                this.presenter.dialog.dialog.show();
            }
        }
        // Reached by the connection, verification and refusal paths.
        presenter.setLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        if(this.presenter.dialog != null)
            this.presenter.dialog.dismiss();
        AppDialog.DialogParams params = new AppDialog.DialogParams(this.presenter.context, 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        this.presenter.dialog = new AppDialog(params);
        this.presenter.dialog.dialog.show();
        presenter.setLoading(false);
    }

    /**
     * Empty because onNext already handles loading on every path.
     */
    @Override
    public void onComplete() {}
}
