/*
 * Code verification step of password recovery: reads the phone number from the launching bundle
 * and passes it, with a disposable set, to VerifyCodeViewModel before binding that model to the
 * layout.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.VerifyBaseBinding;

import app.auth.VerifyCodeViewModel;

import app.ui2.BaseActivity;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;

public class ForgetPasswordVerfifyActivity extends BaseActivity {


    public VerifyCodeViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password_validate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundleExtra returns null when the intent lacks "BUNDLE", so the launching code must
        // supply it with the phone number inside.
        String phoneNumber = getIntent().getBundleExtra("BUNDLE").getString("BUNDLE_PHONE_NUMBER");
        viewModel = new VerifyCodeViewModel(phoneNumber,  disposables);
        VerifyBaseBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setViewModel(viewModel);
    }
}
