/*
 * Holds the password-change form state that ViewModelListener fills in and that data binding reads
 * through notifyPropertyChanged.
 */
package signup;

import androidx.databinding.BaseObservable;

import ui.dialog.Validator;

public class LoginViewModel extends BaseObservable {
    public String password;
    public String retypePassword;
    public String newPassword;
    /**
     * The three flags start false, so formValid stays false until every field has been edited and
     * passes.
     */
    public boolean passwordValid;
    public boolean retypeMatches;
    public boolean newPasswordValid;
    public boolean formValid = false;
    public boolean loading = false;
    public Validator validator = new Validator();
    public boolean showProgress = false;
    public boolean dirty = false;
    public boolean touched = false;

    public LoginViewModel(){

    }
    /**
     * Notifies property id 32 so bound views pick up the new loading value.
     */
    public void setLoading(boolean loading){
        this.loading = loading;
        notifyPropertyChanged(32);
    }

}
