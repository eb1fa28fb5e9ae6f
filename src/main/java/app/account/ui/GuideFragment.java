package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import app.auth.GuideViewModel;
import app.callbacks.ResultTransformer;
import app.databinding.HeaderBaseBinding;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import ui.dialog.AppPreferences;

import java.util.concurrent.TimeUnit;

public class GuideFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public HeaderBaseBinding binding;
    public w6.a_2 disposables = new w6.a_2(0);
    public AppPreferences session;
    public GuideViewModel viewModel;

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        this.viewModel = new GuideViewModel();
        this.session = new AppPreferences(k());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (HeaderBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false);
        return this.binding.h_4;
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        ((HomePageActivity) k()).backTarget = null;
        this.binding.setItem(this.viewModel);
        String token = this.session.getToken();
        j8.w_2.b_2 httpClientBuilder = new j8.w_2.b_2(new j8.w_2());
        httpClientBuilder.y = k8.c_2.c("timeout", 10L, TimeUnit.SECONDS);
        httpClientBuilder.x = k8.c_2.c("timeout", 5L, TimeUnit.SECONDS);
        httpClientBuilder.e.add(new AuthInterceptor(token));
        j8.w_2 httpClient = new j8.w_2(httpClientBuilder);
        u8.a0_2.b_2 restClientBuilder = new u8.a0_2.b_2();
        restClientBuilder.b = httpClient;
        restClientBuilder.a("http://app.service.example/api/v1/");
        w8.a_2 converterFactory = w8.a_2.c();
        restClientBuilder.d.add(converterFactory);
        v8.g_2 adapterFactory = new v8.g_2(null, false);
        restClientBuilder.e.add(adapterFactory);
        ApiClient.retrofit = restClientBuilder.b();
        ApiClient.getClient("http://app.service.example/api/v1/").b(VoucherApi.class).getContent("gaming_guide").f(new ResultTransformer(this)).j(k7.a_2.b).g(v6.a_2.a()).h(new GuideCallback(this));
    }

    @Override
    public void L() {
        super.L();
        this.disposables.c();
    }
}
