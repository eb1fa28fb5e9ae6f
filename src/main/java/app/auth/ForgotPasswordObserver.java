/*
 * Receives the ApiResponse of a forgot-password phone check and drives the phone screen. It first
 * dismisses any open dialog, then either opens the verification activity or shows a one-button
 * dialog. Its disposable joins the view model's CompositeDisposable, so the owner can cancel the
 * call. Loading is cleared only in onError and onComplete, so it stays set while onNext runs.
 */
package app.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.model.ApiResponse;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.ForgetPasswordVerfifyActivity;

public class ForgotPasswordObserver implements Observer {

    public final PhoneInputViewModel viewModel;
    public final View view;

    public ForgotPasswordObserver(PhoneInputViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.api.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        // The previous dialog is dismissed before viewModel.dialog is overwritten, so only the new
        // dialog stays on screen.
        if(viewModel.dialog != null)
            viewModel.dialog.dismiss();
        // success is checked before connected here, so when success is false the server message is
        // shown, whatever connected holds.
        if(!response.success){
            AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 3);
            params.title = response.message;
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            viewModel.dialog = new AppDialog(params);
        } else {
            if(response.connected) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_PHONE_NUMBER",
                        this.viewModel.phone);
                // The phone number goes to the next screen inside a Bundle stored under "BUNDLE".
                // The return below skips the dialog show at the end, since this path builds no
                // dialog.
                view.getContext().startActivity(
                        new Intent(view.getContext(), ForgetPasswordVerfifyActivity.class)
                                .putExtra("BUNDLE", bundle)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            } else {
                AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 3);
                params.title = "Kết nối bị gián đoạn";
                params.showSecondButton = false;
                params.positiveText = "Đồng ý";
                viewModel.dialog = new AppDialog(params);
            }
        }
        // Reached only from the two dialog branches, each of which has just assigned
        // viewModel.dialog.
        viewModel.dialog.dialog.show();
    }

    @Override
    public void onError(Throwable e) {
        if(viewModel.dialog != null)
            viewModel.dialog.dismiss();
        AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        viewModel.dialog = new AppDialog(params);
        viewModel.dialog.dialog.show();
        viewModel.setLoading(false);
    }

    @Override
    public void onComplete() {
        viewModel.setLoading(false);
    }
}
