/*
 * Handles the register form's submit button: passes the typed name, the phone and the AppDialog's
 * checked flag to onSubmit, then hides the keyboard and closes the dialog. A null callback is
 * skipped, but hiding and dismissal still happen.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class RegisterSubmitListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final AppDialog.DialogCallback callback;
    public final EditText nameField;
    public final EditText phoneField;
    public final Context context;

    public RegisterSubmitListener(AppDialog appDialog, AppDialog.DialogCallback dialogCallback, EditText editText, EditText editText2, Context context) {
        this.dialog = appDialog;
        this.callback = dialogCallback;
        this.nameField = editText;
        this.phoneField = editText2;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        AppDialog.DialogCallback dialogCallback = this.callback;
        EditText editText = this.nameField;
        EditText editText2 = this.phoneField;
        Context context = this.context;
        Objects.requireNonNull(appDialog);
        if (dialogCallback != null) {
            // Values are read from the fields at click time, so edits made after prefilling from
            // choices are what onSubmit receives.
            dialogCallback.onSubmit(editText.getText().toString(), editText2.getText().toString(), appDialog.checked);
        }
        // context must be a BaseActivity, since hideKeyboard casts it.
        appDialog.hideKeyboard(context);
        appDialog.dialog.dismiss();
    }
}
