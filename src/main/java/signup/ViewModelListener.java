/*
 * Keeps a LoginViewModel in step with three password fields, chosen by the view id given at
 * construction. Each change stores the text, updates that field's validity or match flag and
 * notifies the bound properties. It then recomputes formValid from all three flags.
 */
package signup;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class ViewModelListener implements TextWatcher {
    public final LoginViewModel viewModel;
    public final int fieldId;
    public ViewModelListener(LoginViewModel viewModel, int fieldId) {
        this.viewModel = viewModel;
        this.fieldId = fieldId;
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable s) {
        switch (fieldId){
            case R.id.edt_password:
                // Empty text on a field that was never set returns early, with no flag change,
                // notification or formValid update; once a value has been stored, clearing the
                // field is handled normally.
                if (viewModel.password == null && s.toString().isEmpty())
                    return;
                viewModel.password = s.toString();
                viewModel.passwordValid = viewModel.validator.validate(s.toString(), 3);
                viewModel.notifyPropertyChanged(51);
                break;
            case R.id.edt_new_password:
                if (viewModel.newPassword == null && s.toString().isEmpty())
                    return;
                viewModel.newPassword = s.toString();
                viewModel.newPasswordValid = viewModel.validator.validate(s.toString(), 3);
                // The match flag is refreshed here only once the retype field has a value, so
                // typing the new password first leaves retypeMatches false.
                if (viewModel.retypePassword!=null)
                    viewModel.retypeMatches = viewModel.retypePassword.equals(viewModel.newPassword);
                viewModel.notifyPropertyChanged(49);
                viewModel.notifyPropertyChanged(53);
                break;
            case R.id.edt_retype_password:
                if (viewModel.retypePassword == null && s.toString().isEmpty())
                    return;
                viewModel.retypePassword = s.toString();
                // While newPassword is still null this comparison yields false.
                viewModel.retypeMatches = viewModel.retypePassword.equals(viewModel.newPassword);
                viewModel.notifyPropertyChanged(53);
                break;
        }
        // Also runs for any other field id, recomputing formValid from the flags as they stand.
        viewModel.formValid = viewModel.passwordValid && viewModel.retypeMatches && viewModel.newPasswordValid;
        viewModel.notifyPropertyChanged(45);
    }
}
