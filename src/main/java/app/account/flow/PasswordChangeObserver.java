/*
 * Handles the password-change result on the main thread. A lost connection shows a short toast,
 * and a rejected change only notifies binding property 47. A successful change opens a one-button
 * question dialog whose SuccessDialogCallback moves on to the next page. The subscription joins
 * the model's disposables, and the loading flag resets on completion or error.
 */
package app.account.flow;

import android.view.View;
import android.widget.Toast;

import app.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.R;

public class PasswordChangeObserver implements Observer {

    public final ChangePasswordViewModel model;
    public final View view;

    public PasswordChangeObserver(ChangePasswordViewModel model, View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.model.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        // The cast expects the mapping step set up in ActionClickListener to emit an ApiResponse.
        ApiResponse response = (ApiResponse) o;

        if (!response.connected) {
            // Connection to the server was interrupted.
            Toast.makeText(this.view.getContext(), "Kết nối bị gián đoạn vui lòng thử lại", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!response.success) {
            model.notifyPropertyChanged(47);

        } else {
            // The password has been changed
            AppDialog.DialogParams params = new AppDialog.DialogParams(this.view.getContext(), 3);
            params.layoutRes = R.layout.custom_dialog_question;
            params.showFirstButton = true;
            params.showSecondButton = false;
            params.title = "Bạn đã đổi mật khẩu thành công";
            // The callback keeps this observer so it can reach its view and model when the button
            // is pressed.
            params.callback = new SuccessDialogCallback(this);
            AppDialog changePasswordDialog = new AppDialog(params);
            changePasswordDialog.dialog.show();
        }
    }

    @Override
    public void onComplete() {
        this.model.setLoading(false);
    }

    @Override
    public void onError(Throwable t) {
        // Errors only clear the loading flag; no message is shown here.
        this.model.setLoading(false);
    }
}
