package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import app.auth.PriceFormModel;
import app.databinding.ButtonTextBinding;
import app.rx.ResultTransformer;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class CashFragment extends BaseFragment {
    public ButtonTextBinding binding;
    public PriceFormModel payment;
    public static final int DEFAULT_VALUE = 0;
    public w6.a_2 disposables = new w6.a_2(0);
    public AppPreferences dialogs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget = null;
        binding.setButtonModel(payment);

        String API = "http://app.example/api/v1/";
        String token = dialogs.getToken();

        // rebuild the shared Retrofit instance with the auth token
        j8.w_2.b_2 clientBuilder = new j8.w_2.b_2(new j8.w_2());
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = k8.c_2.c("timeout", 10L, unit);
        clientBuilder.x = k8.c_2.c("timeout", 5L, unit);
        clientBuilder.e.add(new AuthInterceptor(token));
        j8.w_2 client = new j8.w_2(clientBuilder);

        u8.a0_2.b_2 retrofitBuilder = new u8.a0_2.b_2();
        retrofitBuilder.b = client;
        retrofitBuilder.a(API);
        retrofitBuilder.d.add(w8.a_2.c());
        retrofitBuilder.e.add(new v8.g_2(null, false));
        ApiClient.retrofit = retrofitBuilder.b();

        ApiClient.getClient(API)
                .b(VoucherApi.class)
                .getCash()
                .f(new ResultTransformer(this))
                .j(k7.a_2.b)
                .g(v6.a_2.a())
                .h(new CashFragmentCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.c();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payment = new PriceFormModel();
        dialogs = new AppPreferences(k());
    }
}
