package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ServiceItemBindingBase;

import app.auth.Service;

import app.api.ApiClient;
import app.api.WalletApi;

import app.callback.ResultTransformer;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class AboutUsFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public Service presenter;

    public ServiceItemBindingBase binding;

    public w6.a_2 disposables = new w6.a_2(0);

    public AboutUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        return binding.h_4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void V() {
        super.V();
        disposables.c();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity homePageActivity = (HomePageActivity) k();
        homePageActivity.backTarget = null;
        binding.setService(presenter);
        ApiClient.create("http://app.booking-host.example/api/v1/").b(WalletApi.class).getAbout().f(new ResultTransformer(this)).j(k7.a_2.b).g(v6.a_2.a()).h(new AboutUsObserver(this));
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        presenter = new Service();
    }

    @Override
    public void L() {
        super.L();
        disposables.c();
    }
}
