/*
 * Watches the phone field: a phone that validate with argument 2 rejects shows the phone alert and
 * disables submit; an accepted phone hides the alert and enables submit only if the name field is
 * non-empty. It ignores checked, leaving the combined rule to FormValidationWatcher.
 */
package ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class PhoneFieldWatcher implements TextWatcher {
    public final Button mButton;
    public final TextView mAlertView;
    public final EditText mOther;
    public final Validator mValidator;

    public PhoneFieldWatcher(AppDialog appDialog, Validator validator, Button button, TextView textView, EditText editText) {
        this.mValidator = validator;
        this.mButton = button;
        this.mAlertView = textView;
        this.mOther = editText;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        boolean enabled;
        // Runs on every keystroke, so the alert stays visible while a number is partly typed until
        // the validator accepts it.
        if (!this.mValidator.validate(editable.toString(), 2)) {
            this.mButton.setEnabled(false);
            this.mAlertView.setVisibility(View.VISIBLE);
            return;
        }
        this.mAlertView.setVisibility(View.GONE);
        Button button = this.mButton;
        // For example, a valid phone with an empty name leaves submit disabled.
        if (this.mOther.getText().toString().isEmpty()) {
            enabled = false;
        } else {
            enabled = true;
        }
        button.setEnabled(enabled);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
