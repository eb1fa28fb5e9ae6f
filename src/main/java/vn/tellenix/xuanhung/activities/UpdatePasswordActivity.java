/*
 * Password update screen: takes the phone number and passcode from the launching bundle, hands
 * them with the disposable set to LoginViewModel, and binds that model to the layout. The set is
 * cleared in onDestroy.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.LoginBinding2;

import app.auth.LoginViewModel;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;

import app.ui2.BaseActivity;

public class UpdatePasswordActivity extends BaseActivity {


    public LoginViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();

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
        // Missing bundle keys yield null strings, and those reach the view model as they are.
        viewModel = new LoginViewModel(path, text, disposables);
        LoginBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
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
