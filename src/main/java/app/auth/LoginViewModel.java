/*
 * Bindable state for a password-change form. It holds the current credentials, the new and retyped
 * passwords with their validity and match flags, and the busy and submit-enable flags. It also
 * holds the dialog currently shown. PasswordTextWatcher writes the password fields and flags, and
 * PasswordChangeCallback clears busy and replaces the dialog.
 */
package app.auth;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;
import ui.dialog.Validator;

public class LoginViewModel extends BaseObservable {
    public boolean canSubmit = false;
    public boolean busy = false;
    public AppDialog dialog;
    public boolean newPasswordValid = false;
    public boolean passwordsMatch = false;
    public String password;
    public String username;
    public boolean loading;
    public Validator validator;
    public String newPassword;
    public String retypedPassword;
    public boolean saving;
    public CompositeDisposable repository;

    public LoginViewModel(String username, String password, CompositeDisposable repository) {
        this.repository = repository;
        this.validator = new Validator();
        this.username = username; this.password = password;
        loading = false; saving = false;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
        notifyPropertyChanged(32);
    }
}
