/*
 * Observer for the change-password request in ChangePasswordFragment; it reads and writes that
 * fragment's model, dialog and disposables. Each response closes any open dialog and shows a new
 * single-button one whose title depends on the result. The loading flag is reset on completion or
 * on error.
 */
package app.account.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.ApiResponse;
import ui.dialog.AppDialog;

public class ChangePasswordCallback implements Observer {

    public final ChangePasswordFragment fragment;

    public ChangePasswordCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.model.setLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        // An error only stops the loading indicator; no dialog is shown.
        fragment.model.setLoading(false);
    }

    @Override
    public void onNext(Object response) {
        ApiResponse result = (ApiResponse) response;
        // The dialog from an earlier response is closed before the field is replaced, so two
        // dialogs never stack.
        if(fragment.dialog != null) fragment.dialog.dismiss();

        // There are three outcomes: no connection and success each get a fixed title, while a
        // connected failure shows the server's own message.
        if(!result.connected) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getActivity(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        } else if(!result.success) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getActivity(), 3);
            params.title = result.message;
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getActivity(), 3);
            params.title = "Thay đổi mật khẩu thành công";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        }
        fragment.dialog.dialog.show();
    }
}
