/*
 * Dialog callback whose item selection sends the plusGame request and reloads the page's WebView
 * when a reply arrives. The shared ApiClient.retrofit is rebuilt with the current token first. The
 * request runs on an IO thread, with results on the main thread. Its subscription joins the page's
 * CompositeDisposable, and errors and completion are only logged.
 */
package app.auth;

import android.util.Log;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppDialog;

import java.util.concurrent.TimeUnit;

public class ReloadCallback implements AppDialog.DialogCallback {
    public final PageContent owner;

    public ReloadCallback(PageContent owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onSelected(int itemId) {
        Log.d("weview_reload", "call api");
        // itemId 1 selects the first share type string; 0, 2 or any other id selects the second.
        String shareType = itemId == 1 ? "facebook" : "zalo";
        Log.d("weview_share_type", shareType);
        String token = owner.helper.getToken();
        ApiClient.retrofit = ApiClient.build("https://app.service.example/api/v1/", new AuthInterceptor(token));
        VoucherApi voucherApi = ApiClient.getRetrofit("https://app.service.example/api/v1/").create(VoucherApi.class);
        voucherApi.plusGame(shareType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    owner.repository.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("weview_reload", "error");
                }

                @Override
                public void onComplete() {
                    Log.d("weview_reload", "complete");

                }

                @Override
                public void onNext(Object response) {
                    // The reload happens on the main thread because of observeOn above, which
                    // WebView calls require.
                    owner.webView.reload();
                    Log.d("weview_reload", "success");
                }
            });

    }
    @Override
    public void onNegative() {
    }

    @Override
    public void onSubmit(String clickedId, String content, boolean showFirstButton) {

    }
}
