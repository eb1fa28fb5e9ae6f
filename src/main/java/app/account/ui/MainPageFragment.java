package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileBinding;

import app.account.flow.RegisterViewModel;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class MainPageFragment extends BaseFragment {
    public RegisterViewModel presenter;
    public ProfileBinding binding;
    public w6.a_2 disposables;
    public Bundle args;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_page, container, false);
        View view = binding.h_4;
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_page;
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
        binding.setViewModel(presenter);
    }

    public MainPageFragment(Bundle args) {
        this.args = args;
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        disposables = new w6.a_2(0);
        presenter = new RegisterViewModel(k(), disposables, args);
    }

    @Override
    public void L() {
        super.L();
        disposables.c();
    }
}
