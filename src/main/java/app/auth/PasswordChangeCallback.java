package app.auth;

import android.app.Dialog;
import android.view.View;

import model.ApiResponse;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.R;

public class PasswordChangeCallback implements u6.f_2 {
    public final LoginViewModel model;
    public final View view;

    public PasswordChangeCallback(LoginViewModel model, View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void b(w6.b_2 d) {
        model.repository.b(d);
    }

    @Override
    public void c(Throwable e) {
        model.setBusy(false);
    }

    @Override
    public void a() {
        model.setBusy(false);
    }

    @Override
    public void d(Object response) {
        ApiResponse result = (ApiResponse) response;
        if (model.dialog != null) model.dialog.dismiss();
        Dialog dialog = null;
        if (result.success) {
            if (result.passwordChanged) {
                AppDialog.DialogParams customParams = new AppDialog.DialogParams(view.getContext(), 3);
                customParams.layoutRes = R.layout.custom_dialog_question;
                customParams.showFirstButton = true;
                customParams.showSecondButton = false;
                customParams.title = "Bạn đã đổi mật khẩu thành công";
                customParams.callback = new MainNavigationCallback(this);
                dialog = new AppDialog(customParams).dialog;
            } else {
                AppDialog.DialogParams customParams = new AppDialog.DialogParams(view.getContext(), 3);
                customParams.title = result.message;
                customParams.showSecondButton = false;
                customParams.positiveText = "Đồng ý";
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
        dialog.show();
    }
}
