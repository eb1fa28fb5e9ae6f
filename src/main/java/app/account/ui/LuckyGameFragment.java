package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.PageContentBindingBase;

import app.auth.PageContent;

import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class LuckyGameFragment extends BaseFragment {
    public PageContentBindingBase binding;
    public AppPreferences storage;
    public w6.a_2 disposables = new w6.a_2(0);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_game, container, false);
        View view = binding.h_4;
        return view;
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        storage = new AppPreferences(k());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lucky_game;
    }

    @Override
    public void L() {
        super.L();
        disposables.c();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity homePageActivity = (HomePageActivity) k();
        homePageActivity.backTarget = null;
        PageContent client = new PageContent(null, binding.webView, storage, k(), disposables);
        binding.setContent(client);
    }
}
