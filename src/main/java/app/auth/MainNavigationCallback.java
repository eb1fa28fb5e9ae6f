/*
 * Dialog callback used after a successful password change. The positive button launches
 * MainPageActivity with clear-top, using the context of the view held by the owning
 * PasswordChangeCallback. The other callbacks do nothing.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.MainPageActivity;

public class MainNavigationCallback implements AppDialog.DialogCallback {
    public final PasswordChangeCallback owner;

    public MainNavigationCallback(PasswordChangeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        Context context = owner.view.getContext();
        Intent startActivity = new Intent(context, MainPageActivity.class);
        // Clear-top finishes activities above an existing MainPageActivity rather than adding
        // another copy.
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startActivity);
    }

    @Override
    public void onSelected(int itemId) {

    }
    @Override
    public void onNegative() {
    }

    @Override
    public void onSubmit(String clickedId, String content, boolean showFirstButton) {

    }
}
