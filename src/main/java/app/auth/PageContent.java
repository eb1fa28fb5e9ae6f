package app.auth;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.databinding.BaseObservable;

import api.ApiClient;
import api.AuthInterceptor;
import api.VoucherApi;
import transform.ResultTransformer;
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
    public w6.a_2 repository;

    public PageContent(AppDialog dialog, WebView webView, AppPreferences helper, Context context, w6.a_2 repository) {
        this.webView = webView;
        this.url = "http://app.service.example/lucky-wheel/" + helper.getToken(); this.context = context;
        this.repository = repository; this.helper = helper;

        String authToken = helper.getToken();
        j8.w_2 defaultClient = new j8.w_2();
        j8.w_2.b_2 clientBuilder = new j8.w_2.b_2(defaultClient);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = k8.c_2.c("timeout", 10L, unit);
        clientBuilder.x = k8.c_2.c("timeout", 5L, unit);
        clientBuilder.e.add(new AuthInterceptor(authToken));
        j8.w_2 client = new j8.w_2(clientBuilder);
        u8.a0_2.b_2 retrofitBuilder = new u8.a0_2.b_2();
        retrofitBuilder.b = client;
        retrofitBuilder.a("http://app.service.example/api/v1/");
        w8.a_2 converterFactory = w8.a_2.c();
        retrofitBuilder.d.add(converterFactory);
        v8.g_2 callAdapterFactory = new v8.g_2(null, false);
        retrofitBuilder.e.add(callAdapterFactory);
        ApiClient.retrofit = retrofitBuilder.b();

        VoucherApi voucherApi = ApiClient.forUrl("http://app.service.example/api/v1/").b(VoucherApi.class);
        u6.d_2 configRequest = voucherApi.getConfig("share_url");
        ResultTransformer transformer = new ResultTransformer(this);
        new e7.d_2<>(configRequest, transformer)
            .j(k7.a_2.b)
            .g(v6.a_2.a())
            .h(new LuckyWheelCallback(this));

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
