/*
 * Text watcher tied to one of two password fields, chosen by the view id given to the constructor.
 * After each edit it copies the text into the LoginViewModel and recomputes the match and validity
 * flags. It sets canSubmit to both flags together and notifies every binding. Edits reported under
 * any other id change nothing.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class PasswordTextWatcher implements TextWatcher {
    public final LoginViewModel model;
    public final int fieldId;

    public PasswordTextWatcher(LoginViewModel model, int id) {
        this.model = model;
        this.fieldId = id;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean newPasswordMatched;
        if (fieldId == R.id.edt_retype_password) {
            model.retypedPassword = s.toString();
            // The retyped text is never null here, and equals(null) is false, so an untouched
            // new-password field counts as no match.
            newPasswordMatched = model.retypedPassword.equals(model.newPassword);
            model.passwordsMatch = newPasswordMatched;
            newPasswordMatched = model.newPasswordValid && newPasswordMatched;
            model.canSubmit = newPasswordMatched;
            model.notifyChange();
        } else if (fieldId == R.id.edt_new_password) {
            model.newPassword = s.toString();
            model.newPasswordValid = model.validator.validate(model.newPassword, 3);
            // Until the retype field is edited, retypedPassword is null and passwordsMatch keeps
            // its false default. For example, a valid new password typed first still leaves
            // canSubmit false.
            if (model.retypedPassword != null) {
                model.passwordsMatch = model.retypedPassword.equals(model.newPassword);
            }
            newPasswordMatched = model.newPasswordValid && model.passwordsMatch;
            model.canSubmit = newPasswordMatched;
            model.notifyChange();
        }
    }
}
