/*
 * Shown when the server refuses the session (the account was signed in on another device). Its
 * button signs the user out locally and returns to the login screen.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import vn.tellenix.xuanhung.activities.MainPageActivity;

public class BookingDialogHelper implements AppDialog.DialogCallback {

    public Context context;
    public AppPreferences preferences;

    public void show(Context context, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        AppDialog.DialogParams params = new AppDialog.DialogParams(context, 1);
        params.showFirstButton = true;
        params.showSecondButton = false;
        params.title = "Tài khoản của bạn đang được login từ 1 thiết bị khác";
        params.positiveText = "Đăng nhập";
        params.callback = this;
        new AppDialog(params).dialog.show();
    }

    @Override
    public void onPositive() {
        preferences.clear();
        preferences.save();
        Intent intent = new Intent(context, MainPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onSelected(int index) {
    }

    @Override
    public void onSubmit(String name, String phone, boolean checked) {
    }
}
