/*
 * Updates an AddressModel from the phone, password and retype fields. Each edit stores the text,
 * refreshes the related validity or match flag and notifies it. Then formValid is recomputed as
 * phoneValid && passwordValid && passwordsMatch.
 */
package signup;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class TextWatcherHelper implements TextWatcher {
    public final AddressModel viewModel;
    public final int fieldId;
    public TextWatcherHelper(AddressModel viewModel, int fieldId) {
        this.viewModel = viewModel;
        this.fieldId = fieldId;
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    @Override public void afterTextChanged(Editable s) {
        switch (fieldId){
            case R.id.edt_phone:
                // There is no empty-text guard, so an empty phone is stored and validated like any
                // other value.
                viewModel.phone = s.toString();
                viewModel.phoneValid = viewModel.validator.validate(s.toString(), 2);
                viewModel.notifyPropertyChanged(52);
                break;
            case R.id.edt_password:
                viewModel.password = s.toString();
                // The match is refreshed only once the retype field has a value; before that
                // passwordsMatch stays false.
                if (viewModel.retypePassword != null){
                    viewModel.passwordsMatch = viewModel.retypePassword.equals(viewModel.password);
                    viewModel.notifyPropertyChanged(53);
                }
                viewModel.passwordValid = viewModel.validator.validate(viewModel.password, 3);
                viewModel.notifyPropertyChanged(51);
                break;
            case R.id.edt_retype_password:
                viewModel.retypePassword = s.toString();
                // Compares against the current password, which is null until that field is edited,
                // giving false.
                viewModel.passwordsMatch = viewModel.retypePassword.equals(viewModel.password);
                viewModel.notifyPropertyChanged(53);
                break;
        }
        viewModel.formValid = viewModel.phoneValid && viewModel.passwordValid && viewModel.passwordsMatch;
        viewModel.notifyPropertyChanged(45);
    }
}
