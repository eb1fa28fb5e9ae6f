package app.auth;

import android.util.Log;

import api.ApiClient;
import api.AuthInterceptor;
import api.VoucherApi;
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
        String shareType = itemId == 1 ? "facebook" : "zalo";
        Log.d("weview_share_type", shareType);
        String token = owner.helper.getToken();
        j8.w_2 defaultClient = new j8.w_2();
        j8.w_2.b_2 clientBuilder = new j8.w_2.b_2(defaultClient);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = k8.c_2.c("timeout", 10L, unit);
        clientBuilder.x = k8.c_2.c("timeout", 5L, unit);
        clientBuilder.e.add(new AuthInterceptor(token));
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
        voucherApi.share(shareType)
            .j(k7.a_2.b)
            .g(v6.a_2.a())
            .h(new u6.f_2() {
                @Override
                public void b(w6.b_2 d) {
                    owner.repository.b(d);
                }

                @Override
                public void c(Throwable e) {
                    Log.d("weview_reload", "error");
                }

                @Override
                public void a() {
                    Log.d("weview_reload", "complete");

                }

                @Override
                public void d(Object response) {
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
