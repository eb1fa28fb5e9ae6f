package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.LoginBinding2;

import app.auth.LoginViewModel;

import vn.tellenix.xuanhung.R;

import app.ui2.BaseActivity;

public class UpdatePasswordActivity extends BaseActivity {


    public LoginViewModel viewModel;
    public w6.a_2 disposables = new w6.a_2(0);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        String path = args.getString("BUNDLE_PHONE_NUMBER");
        String text = args.getString("BUNDLE_PASSCODE");
        viewModel = new LoginViewModel(text, path, disposables);
        LoginBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        binding.setViewModel(viewModel);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.c();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.c();
    }
}
