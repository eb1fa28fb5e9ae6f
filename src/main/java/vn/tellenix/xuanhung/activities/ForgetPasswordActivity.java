/*
 * Forgotten-password entry screen: creates a PhoneInputViewModel that shares the activity's
 * disposable set, binds it to the layout, and clears the set in onDestroy so pending work ends
 * with the activity.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseLoginBinding;

import app.auth.PhoneInputViewModel;

import app.ui2.BaseActivity;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;

public class ForgetPasswordActivity extends BaseActivity {
    public CompositeDisposable disposables = new CompositeDisposable();
    public PhoneInputViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PhoneInputViewModel(disposables);
        // This literal layout is the same one getLayoutResId returns.
        BaseLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        binding.setViewModel(viewModel);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
