/*
 * Handles the ApiResponse of a registration check for ProfileViewModel. It first dismisses any
 * open dialog. A failed connection or a rejected request then shows a one-button dialog, while an
 * accepted request opens the registration verification activity with the profile's phone. Its
 * disposable goes into the view model's CompositeDisposable.
 */
package app.auth;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.model.ApiResponse;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.VerifyRegisterActivity;

public class RegisterVerifyObserver implements Observer {

    public final ProfileViewModel presenter;

    public RegisterVerifyObserver(ProfileViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.api.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if(this.presenter.dialog != null)
            this.presenter.dialog.dismiss();
        // connected is checked first here, so an unreachable server shows the fixed title rather
        // than response.message.
        if(!response.connected) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(this.presenter.context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            this.presenter.dialog = new AppDialog(params);
            this.presenter.dialog.dialog.show();
        } else {
            if (!response.success) {
                AppDialog.DialogParams params = new AppDialog.DialogParams(this.presenter.context, 3);
                params.title = response.message;
                params.showSecondButton = false;
                params.positiveText = "Đồng ý";
                this.presenter.dialog = new AppDialog(params);
                this.presenter.dialog.dialog.show();
                // A rejection turns enabled off and notifies binding id 45, so views bound to it
                // refresh.
                this.presenter.enabled = false;
                presenter.notifyPropertyChanged(45);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_PHONE_NUMBER",
                        this.presenter.profile.phone);
                this.presenter.context.startActivity(
                        new Intent(this.presenter.context, VerifyRegisterActivity.class)
                                .putExtra("BUNDLE", bundle)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // onError only clears loading; it shows no dialog and leaves any current dialog as it is.
        presenter.setLoading(false);
    }

    @Override
    public void onComplete() {
        presenter.setLoading(false);
    }
}
