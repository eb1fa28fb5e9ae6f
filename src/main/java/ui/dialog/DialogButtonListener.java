/*
 * Turns a click on a question or three-button dialog button into a DialogCallback call chosen by a
 * fixed action code, then dismisses the owning AppDialog's wrapped dialog. Codes 0 and 2 call
 * onPositive; 1 and any other code call onNegative. A null callback skips the call but the dialog
 * is still dismissed.
 */
package ui.dialog;

import android.view.View;

import java.util.Objects;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * The question layout sets 0 and 1, the three-button layout sets 2 and 3.
     */
    public final int action;
    public final AppDialog.DialogCallback callback;
    public final AppDialog dialog;

    public DialogButtonListener(AppDialog appDialog, AppDialog.DialogCallback dialogCallback, int action) {
        this.action = action;
        this.dialog = appDialog;
        this.callback = dialogCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AppDialog appDialog = this.dialog;
                AppDialog.DialogCallback dialogCallback = this.callback;
                // A listener built without an AppDialog throws NullPointerException here, before
                // any callback runs.
                Objects.requireNonNull(appDialog);
                if (dialogCallback != null) {
                    dialogCallback.onPositive();
                }
                // Dismissal follows the callback, so the callback runs while the dialog is still
                // open.
                appDialog.dialog.dismiss();
                break;
            }
            case 1: {
                AppDialog appDialog2 = this.dialog;
                AppDialog.DialogCallback dialogCallback2 = this.callback;
                Objects.requireNonNull(appDialog2);
                if (dialogCallback2 != null) {
                    dialogCallback2.onNegative();
                }
                appDialog2.dialog.dismiss();
                break;
            }
            case 2: {
                AppDialog appDialog3 = this.dialog;
                AppDialog.DialogCallback dialogCallback3 = this.callback;
                Objects.requireNonNull(appDialog3);
                if (dialogCallback3 != null) {
                    dialogCallback3.onPositive();
                }
                appDialog3.dialog.dismiss();
                break;
            }
            // Reached by code 3 and any code not listed above.
            default: {
                AppDialog appDialog4 = this.dialog;
                AppDialog.DialogCallback dialogCallback4 = this.callback;
                Objects.requireNonNull(appDialog4);
                if (dialogCallback4 != null) {
                    dialogCallback4.onNegative();
                }
                appDialog4.dialog.dismiss();
                break;
            }
        }
    }
}
