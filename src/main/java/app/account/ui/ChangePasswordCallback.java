package app.account.ui;

import app.model.ApiResponse;
import ui.dialog.AppDialog;

public class ChangePasswordCallback implements u6.f_2 {

    public final ChangePasswordFragment fragment;

    public ChangePasswordCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.model.setLoading(false);
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }

    @Override
    public void c(Throwable e) {
        fragment.model.setLoading(false);
    }

    @Override
    public void d(Object response) {
        ApiResponse result = (ApiResponse) response;
        if(fragment.dialog != null) fragment.dialog.dismiss();

        if(!result.connected) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        } else if(!result.success) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
            params.title = result.message;
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
            params.title = "Thay đổi mật khẩu thành công";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        }
        fragment.dialog.dialog.show();
    }
}
