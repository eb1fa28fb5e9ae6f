/*
 * Sets up a WebView showing a wheel page addressed by the stored token, and in the same
 * constructor requests the share_url option from the API. The reply is mapped by ResultTransformer
 * off the main thread and handed to LuckyWheelCallback on the main thread. The WebView gets
 * JavaScript, DOM storage, a client that blanks failed pages and a scale fitted to the display
 * width before the URL loads.
 */
package app.auth;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.databinding.BaseObservable;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import app.input.ResultTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import java.util.concurrent.TimeUnit;

public class PageContent extends BaseObservable {
    public WebView webView;
    public String url = "";
    public String token = "";
    public boolean loaded = false;
    public Context context;
    public AppPreferences helper;
    public AppDialog dialog = null;
    public CompositeDisposable repository;

    public PageContent(AppDialog dialog, WebView webView, AppPreferences helper, Context context, CompositeDisposable repository) {
        this.webView = webView;
        this.url = "https://app.service.example/lucky-wheel/" + helper.getToken(); this.context = context;
        this.repository = repository; this.helper = helper;

        String authToken = helper.getToken();
        // Replaces the static ApiClient.retrofit with one built around an AuthInterceptor for the
        // current token before the API is created below; ReloadCallback repeats this step.
        ApiClient.retrofit = ApiClient.build("https://app.service.example/api/v1/", new AuthInterceptor(authToken));

        VoucherApi voucherApi = ApiClient.getRetrofit("https://app.service.example/api/v1/").create(VoucherApi.class);
        Observable configRequest = voucherApi.getOption("share_url");
        ResultTransformer transformer = new ResultTransformer(this);
        configRequest.map(transformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LuckyWheelCallback(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BlankOnErrorWebClient(this));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Disable the web view remote debug
        WebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);

        WebView pageView = this.webView;
        WindowManager manager = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE));
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();

        // Scale the page, laid out for a 375 px wide screen, to the display width
        pageView.setInitialScale(new Double((new Double(width) / (new Double(375)))*100).intValue());
        this.webView.loadUrl(url);
    }


}
