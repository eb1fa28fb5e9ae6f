/*
 * Routes each text change from the login or registration form into RegisterViewModel, choosing the
 * target by the view id given at construction. It then recomputes formValid and notifies every
 * binding. Login mode needs only a valid phone and password; register mode also needs a filled
 * name and a matching retype field. The checks themselves go to the model's Validator, with a rule
 * code per field.
 */
package app.account.flow;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class FieldWatcher implements TextWatcher {

    public final int fieldId;
    public final RegisterViewModel viewModel;

    public FieldWatcher(RegisterViewModel viewModel, int fieldId) {
        this.viewModel = viewModel;
        this.fieldId   = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        RegisterViewModel vm = viewModel;
        switch (fieldId) {

            case R.id.edt_name:
                String namText = editable.toString();
                // The update is skipped only when the stored value is still null and the new text
                // is empty, so a freshly reset field stays null until the user types.
                if (vm.formData.name != null || !namText.equals("")) {
                    vm.nameFilled       = !namText.isEmpty();
                    vm.formData.name    = namText;
                }
                break;

            case R.id.edt_password:
            case R.id.edt_password_login:
                String pwText = editable.toString();
                if (vm.formData.password != null || !pwText.equals("")) {
                    vm.formData.password = pwText;
                    // The match flag is recomputed here too, so editing the password after the
                    // retype field still updates it.
                    vm.passwordValid     = vm.validator.validate(pwText, 3);
                    vm.passwordMatch     = pwText.equals(vm.retypePassword);
                }
                break;

            case R.id.edt_retype_password:
                String retypeText = editable.toString();
                if (vm.retypePassword != null || !retypeText.equals("")) {
                    vm.retypePassword  = retypeText;
                    // getPassword returns "" for a null password, so this comparison never throws.
                    vm.passwordMatch   = retypeText.equals(vm.getPassword());
                }
                break;

            case R.id.edt_phone_login:
            case R.id.edt_phone:
                String phnText = editable.toString();
                if (vm.formData.phone != null || !phnText.equals("")) {
                    vm.phoneValid     = vm.validator.validate(phnText, 2);
                    vm.formData.phone = phnText;
                }
                break;

            case R.id.edt_ref_num:
                // The reference number is stored without any check and does not count toward form
                // validity.
                vm.refNumber = editable.toString();
                break;
        }

        // Flags not touched by this edit keep their earlier values, so the result reflects the
        // whole form, not just this field.
        boolean formOk = vm.loginMode
                ? (vm.phoneValid && vm.passwordValid)
                : (vm.nameFilled && vm.passwordValid && vm.phoneValid && vm.passwordMatch);

        vm.formValid = formOk;
        // notifyChange refreshes all bound properties, not only the one that was edited.
        vm.notifyChange();
    }
}
