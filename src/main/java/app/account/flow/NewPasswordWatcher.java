/*
 * Keeps ChangePasswordViewModel in step with its two password boxes. Each edit stores the text,
 * recomputes whether the fields match and the submittable flag, then notifies all bindings. Only
 * the new-password box runs the Validator again; the retype box reuses the last newPasswordValid.
 */
package app.account.flow;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class NewPasswordWatcher implements TextWatcher {

    public final int fieldId;
    public final ChangePasswordViewModel model;

    public NewPasswordWatcher(ChangePasswordViewModel model, int fieldId) {
        this.model = model;
        this.fieldId = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        ChangePasswordViewModel vm;
        switch (fieldId) {
            case R.id.edt_new_password:
                vm = this.model;
                vm.newPassword = editable.toString();
                vm.newPasswordValid = vm.validator.validate(vm.newPassword, 3);
                // retypePassword may still be null here, and String.equals(null) just returns
                // false, so the fields do not match.
                vm.passwordMatch = vm.newPassword.equals(vm.retypePassword);
                vm.submittable = vm.newPasswordValid && vm.passwordMatch;
                vm.notifyChange();
                break;
            case R.id.edt_retype_password:
                vm = this.model;
                vm.retypePassword = editable.toString();
                // newPassword is null until the first box is edited, which leaves the match false.
                vm.passwordMatch = vm.retypePassword.equals(vm.newPassword);
                vm.submittable = vm.newPasswordValid && vm.passwordMatch;
                vm.notifyChange();
                break;
        }
    }
}
