/*
 * Watches the name field: an empty name shows its alert and disables submit; otherwise the alert
 * is hidden and submit is enabled only if the phone field passes validate with argument 2. It does
 * not look at checked; FormValidationWatcher, added after it on the same field, sets the final
 * enabled state.
 */
package ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class NameFieldWatcher implements TextWatcher {
    public final TextView alertView;
    public final Button button;
    public final EditText otherField;
    public final Validator validator;

    public NameFieldWatcher(AppDialog appDialog, Button button, TextView textView, Validator validator, EditText editText) {
        this.button = button;
        this.alertView = textView;
        this.validator = validator;
        this.otherField = editText;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        boolean valid;
        // An empty name alone disables submit, so the phone is not checked.
        if (editable.toString().isEmpty()) {
            this.button.setEnabled(false);
            this.alertView.setVisibility(View.VISIBLE);
            return;
        }
        this.alertView.setVisibility(View.GONE);
        Button button = this.button;
        // Reached only with a non-empty name, so the phone check alone decides the button.
        if (this.validator.validate(this.otherField.getText().toString(), 2)) {
            valid = true;
        } else {
            valid = false;
        }
        button.setEnabled(valid);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
