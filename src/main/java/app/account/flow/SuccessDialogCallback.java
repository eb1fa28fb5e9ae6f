/*
 * Reacts to the dialog shown after a password change. The positive button pushes page 33 onto the
 * hosting HomePageActivity with the change-password model's args. The other callbacks do nothing.
 */
package app.account.flow;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class SuccessDialogCallback implements AppDialog.DialogCallback {

    public final PasswordChangeObserver parent;

    public SuccessDialogCallback(PasswordChangeObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubmit(String s1, String s2, boolean b) {

    }

    @Override
    public void onSelected(int i) {

    }

    @Override
    public void onPositive() {
        // The dialog's view must belong to a HomePageActivity for this cast to succeed.
        HomePageActivity mainAct = (HomePageActivity) this.parent.view.getContext();
        mainAct.pushPage(33, this.parent.model.args, false);
    }

    @Override
    public void onNegative() {

    }
}
