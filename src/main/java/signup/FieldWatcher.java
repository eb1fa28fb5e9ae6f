/*
 * Keeps a ViewModel in step with the name, email and phone fields. Each edit sets and notifies
 * that field's validity flag and stores the text. Afterwards formValid is recomputed as emailValid
 * && phoneValid && nameValid and notified.
 */
package signup;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class FieldWatcher implements TextWatcher {
    public final ListState viewModel;
    public final int fieldId;
    public FieldWatcher(ListState viewModel, int fieldId) {
        this.viewModel = viewModel;
        this.fieldId = fieldId;
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
        switch (fieldId){
            case R.id.edt_name:
                String nameCode = s.toString();
                // A name is valid exactly when it is non-empty.
                viewModel.nameValid = (nameCode!=null) && !nameCode.isEmpty();
                viewModel.notifyPropertyChanged(48);
                viewModel.name = nameCode;
                break;
            case R.id.edt_email:
                String emailCode = s.toString();
                // Email is optional: empty text counts as valid, and anything else must pass the
                // validator.
                viewModel.emailValid = ((emailCode==null) || emailCode.isEmpty()) || viewModel.validator.validate(emailCode, 1);
                viewModel.notifyPropertyChanged(46);
                viewModel.email = emailCode;
                break;
            case R.id.edt_phone:
                String code = s.toString();
                // Phone, unlike email, always goes through the validator, even when empty.
                viewModel.phoneValid = viewModel.validator.validate(code, 2);
                viewModel.notifyPropertyChanged(52);
                viewModel.phone = code;
        }
        // Also runs for any other field id, so formValid reflects the flags as they currently
        // stand.
        viewModel.formValid = viewModel.emailValid && viewModel.phoneValid && viewModel.nameValid;
        viewModel.notifyPropertyChanged(45);
    }
}
