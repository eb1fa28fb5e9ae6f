/*
 * Observer for the password-change request. Its subscription joins the model's
 * CompositeDisposable, and an error or completion clears the busy flag. onNext first dismisses any
 * dialog the model holds, then shows one of three dialogs from the ApiResponse. A success shows a
 * dialog whose button leads to MainPageActivity. A failure shows the server message, and a lost
 * connection shows a fixed title.
 */
package app.auth;

import android.app.Dialog;
import android.view.View;

import app.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.R;

public class PasswordChangeCallback implements Observer {
    public final LoginViewModel model;
    public final View view;

    public PasswordChangeCallback(LoginViewModel model, View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        model.repository.add(d);
    }

    @Override
    public void onError(Throwable e) {
        model.setBusy(false);
    }

    @Override
    public void onComplete() {
        model.setBusy(false);
    }

    @Override
    public void onNext(Object response) {
        ApiResponse result = (ApiResponse) response;
        if (model.dialog != null) model.dialog.dismiss();
        Dialog dialog = null;
        if (result.connected) {
            if (result.success) {
                AppDialog.DialogParams customParams = new AppDialog.DialogParams(view.getContext(), 3);
                customParams.layoutRes = R.layout.custom_dialog_question;
                customParams.showFirstButton = true;
                customParams.showSecondButton = false;
                customParams.title = "Bạn đã đổi mật khẩu thành công";
                customParams.callback = new MainNavigationCallback(this);
                // The success dialog is not stored in model.dialog, so a later onNext does not
                // dismiss it.
                dialog = new AppDialog(customParams).dialog;
            } else {
                AppDialog.DialogParams customParams = new AppDialog.DialogParams(view.getContext(), 3);
                customParams.title = result.message;
                customParams.showSecondButton = false;
                customParams.positiveText = "Đồng ý";
                // The failure and connection dialogs have one button with fixed label text. They
                // are kept in model.dialog, so the next response dismisses them before showing its
                // own.
                model.dialog = new AppDialog(customParams);
                dialog = model.dialog.dialog;
            }
        } else {
            AppDialog.DialogParams customParams = new AppDialog.DialogParams(view.getContext(), 3);
            customParams.title = "Kết nối bị gián đoạn";
            customParams.showSecondButton = false;
            customParams.positiveText = "Đồng ý";
            model.dialog = new AppDialog(customParams);
            dialog = model.dialog.dialog;
        }
        // Each of the three branches assigns dialog before this call.
        dialog.show();
    }
}
