package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import api.ApiClient;
import api.ApiService;
import app.ui2.BaseActivity;
import app.ui2.MessageFormatter;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.MainPageActivity;

public class LoginCallback implements AppDialog.DialogCallback {
    public final ListSection presenter;
    public final View view;

    public LoginCallback(ListSection presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSelected(int itemId) {

    }
    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        ListSection presenter = this.presenter;
        ApiService apiService = ApiClient.forUrl("http://app.service.example/api/v1/").b(ApiService.class);
        StringBuilder builder = new StringBuilder();
        u6.d_2<u8.z_2<j8.f0_2>> logoutCall = apiService.logout(MessageFormatter.format(presenter.helper, builder, ""), presenter.helper.getToken());
        u6.g_2 ioScheduler = k7.a_2.b;
        logoutCall.j(ioScheduler).j(ioScheduler).g(v6.a_2.a()).h(new ResponseLogger(presenter));
        AppPreferences helper = this.presenter.helper;
        helper.clear();
        helper.save();
        Context context = view.getContext();
        Intent startActivity = new Intent(context, MainPageActivity.class);
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startActivity);
        ((BaseActivity) context).finish();
    }

    @Override
    public void onSubmit(String clickedId, String content, boolean showFirstButton) {

    }
}
