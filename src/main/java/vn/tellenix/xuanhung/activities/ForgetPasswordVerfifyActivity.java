package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.VerifyBaseBinding;

import app.auth.PhoneVerifyViewModel;

import app.ui2.BaseActivity;

import vn.tellenix.xuanhung.R;

public class ForgetPasswordVerfifyActivity extends BaseActivity {


    public PhoneVerifyViewModel viewModel;
    public w6.a_2 disposables = new w6.a_2(0);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password_validate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phoneNumber = getIntent().getBundleExtra("BUNDLE").getString("BUNDLE_PHONE_NUMBER");
        viewModel = new PhoneVerifyViewModel(phoneNumber,  disposables);
        VerifyBaseBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setViewModel(viewModel);
    }
}
