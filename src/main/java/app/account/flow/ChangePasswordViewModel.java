/*
 * Holds the change-password form's state for data binding. This covers the two password inputs
 * written by NewPasswordWatcher, their validity flags and the submittable flag derived from them.
 * It also keeps the phone, token and args bundle read by ActionClickListener and
 * SuccessDialogCallback. Requests started from this screen add their subscriptions to the shared
 * disposables container.
 */
package app.account.flow;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.Validator;

public class ChangePasswordViewModel extends BaseObservable {

    public String retypePassword;
    public String newPassword;
    /**
     * True only when the new password passes validation and matches the retype field.
     */
    public boolean submittable = false;
    public String phone;
    public String token;
    public Bundle args;
    public boolean loading = false;
    public CompositeDisposable disposables;
    public boolean failed;
    public String requiredNote = "* Thông tin bắt buộc.";
    public boolean newPasswordValid = false;
    public boolean passwordMatch = false;
    public Validator validator;
    public boolean saved;

    public ChangePasswordViewModel(String token, String phone, CompositeDisposable stateDisposables, Bundle args) {
        this.disposables = stateDisposables;
        this.validator = new Validator();
        this.token = token;
        this.phone = phone;
        this.args = args;
        saved = false;
        failed = false;
    }

    public void setLoading(boolean showLoadingIndicator) {
        loading = showLoadingIndicator;
        // Notifies only binding property 32 instead of refreshing every bound property.
        notifyPropertyChanged(32);
    }
}
