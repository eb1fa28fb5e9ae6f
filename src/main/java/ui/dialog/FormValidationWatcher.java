/*
 * Recomputes the full register-form rule after each edit to either field it is attached to and
 * stores the result in AppDialog.confirmed, which then sets the submit button. Both fields are
 * read fresh each time, so it does not matter which one fired.
 */
package ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public class FormValidationWatcher implements TextWatcher {
    public final AppDialog dialog;
    public final Button button;
    public final EditText firstEditText;
    public final EditText secondEditText;

    public FormValidationWatcher(AppDialog appDialog, EditText editText, EditText editText2, Button button) {
        this.dialog = appDialog;
        this.firstEditText = editText;
        this.secondEditText = editText2;
        this.button = button;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        boolean confirmed;
        String name = this.firstEditText.getText().toString();
        String phone = this.secondEditText.getText().toString();
        AppDialog appDialog = this.dialog;
        // Enabling needs a non-empty name, a phone that validate(phone, 2) accepts and checked
        // set; with checked false the button stays disabled whatever the fields hold.
        if (name != null && !name.isEmpty() && this.dialog.validator.validate(phone, 2) && this.dialog.checked) {
            confirmed = true;
        } else {
            confirmed = false;
        }
        appDialog.confirmed = confirmed;
        this.button.setEnabled(this.dialog.confirmed);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
