/*
 * Dialog callback for the logged-in-elsewhere dialog, where only the positive button acts. It
 * clears and saves the activity's stored preferences, then starts MainPageActivity and finishes
 * the notification list.
 */
package app.ui2;

import android.content.Intent;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.activities.ListNotifyActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;

public class LoginRedirectCallback implements AppDialog.DialogCallback {
    public final ListNotifyApiCallback owner;

    public LoginRedirectCallback(ListNotifyApiCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position) {

    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onSubmit(String text, String param, boolean isChecked) {

    }

    @Override
    public void onPositive() {
        AppPreferences preferences = owner.activity.apiHelper;
        preferences.clear();
        preferences.save();
        ListNotifyActivity activity = owner.activity;
        Intent loginActivity = new Intent(activity, MainPageActivity.class);
        // CLEAR_TOP closes any activities above an existing MainPageActivity in the task instead
        // of stacking a new copy on top.
        loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(loginActivity);
        // Finishing also removes this screen when MainPageActivity was not already below it.
        activity.finish();
    }
}
