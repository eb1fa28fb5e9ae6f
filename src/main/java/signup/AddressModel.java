/*
 * Holds the form state that TextWatcherHelper updates; phone is pre-filled from the constructor
 * argument.
 */
package signup;

import androidx.databinding.BaseObservable;

import ui.dialog.Validator;

public class AddressModel extends BaseObservable {
    public String password;
    public String retypePassword;
    public String phone;
    public boolean passwordValid;
    public boolean passwordsMatch;
    public boolean emailValid;
    public boolean nameValid;
    public boolean formValid = false;
    /**
     * Starts true, so a pre-filled phone counts as valid until the phone field is edited.
     */
    public boolean phoneValid = true;
    public Validator validator = new Validator();
    public AddressModel(String userPhone){
        this.phone = userPhone;
    }
}
