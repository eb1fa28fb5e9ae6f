/*
 * Dialog callback in which only the negative button acts. It fires a logout request without
 * waiting for it, clears the stored preferences and restarts at MainPageActivity. The request's
 * subscription joins the ListSection's CompositeDisposable through ResponseLogger, which logs the
 * reply on the main thread. The other three callbacks do nothing.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;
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
        ApiService apiService = ApiClient.getRetrofit("http://app.service.example/api/v1/").create(ApiService.class);
        StringBuilder builder = new StringBuilder();
        // The request arguments are read from the preferences here, before the clear below runs,
        // so they carry the current session's values.
        Observable<Response<ResponseBody>> logoutCall = apiService.logout(MessageFormatter.buildMessage(presenter.helper, builder, ""), presenter.helper.getToken());
        logoutCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseLogger(presenter));
        AppPreferences helper = this.presenter.helper;
        helper.clear();
        helper.save();
        Context context = view.getContext();
        Intent startActivity = new Intent(context, MainPageActivity.class);
        // Clear-top finishes activities above an existing MainPageActivity. The current activity
        // is then finished, which requires the context to be a BaseActivity.
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startActivity);
        ((BaseActivity) context).finish();
    }

    @Override
    public void onSubmit(String clickedId, String content, boolean showFirstButton) {

    }
}
