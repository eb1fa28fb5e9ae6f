/*
 * Flips the form's checked flag when the check button is tapped, swaps the button background to
 * match and re-runs the full form rule, so submit reflects the new state. Tapping does not fire
 * the text watchers, so this listener recomputes the rule itself and stores it in confirmed.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import vn.tellenix.xuanhung.R;

public final class ToggleCheckListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final Button checkButton;
    public final Context context;
    public final EditText nameField;
    public final Validator validator;
    public final EditText phoneField;
    public final Button submitButton;

    public ToggleCheckListener(AppDialog appDialog, Button button, Context context, EditText editText, Validator validator, EditText editText2, Button button2) {
        this.dialog = appDialog;
        this.checkButton = button;
        this.context = context;
        this.nameField = editText;
        this.validator = validator;
        this.phoneField = editText2;
        this.submitButton = button2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean enabled;
        AppDialog appDialog = this.dialog;
        Button button = this.checkButton;
        Context context = this.context;
        EditText editText = this.nameField;
        Validator validator = this.validator;
        EditText editText2 = this.phoneField;
        Button button2 = this.submitButton;
        // The flag is flipped before the check, so the rule sees the new value: tapping with a
        // valid name and phone while unchecked sets checked true and enables submit.
        boolean checked = !appDialog.checked;
        appDialog.checked = checked;
        button.setBackground(ContextCompat.getDrawable(context, checked ? R.drawable.bg_check_box_checked : R.drawable.bg_check_box_unchecked));
        // Same rule as FormValidationWatcher, but it uses the form's local Validator instead of
        // the AppDialog's validator field.
        if (editText.getText().toString() != null && !editText.getText().toString().isEmpty() && validator.validate(editText2.getText().toString(), 2) && appDialog.checked) {
            enabled = true;
        } else {
            enabled = false;
        }
        appDialog.confirmed = enabled;
        button2.setEnabled(enabled);
    }
}
