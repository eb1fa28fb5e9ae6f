/*
 * Registration verification screen: reads the phone number from the launching bundle and builds an
 * SmsCodeViewModel from it, the disposable set and AppPreferences. It binds that model as the form
 * and clears the set in onDestroy.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.FormBaseBinding;

import app.auth.SmsCodeViewModel;

import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;

import app.ui2.BaseActivity;

public class VerifyRegisterActivity extends BaseActivity {

    public FormBaseBinding binding;
    public AppPreferences apiHelper;
    /**
     * onCreate replaces this default with Bundle.getString, which returns null when the key is
     * missing.
     */
    public String phoneNumber = "";
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        apiHelper = new AppPreferences(this);
        phoneNumber = args.getString("BUNDLE_PHONE_NUMBER");

        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Only the binding references this view model; the activity keeps no field for it.
        SmsCodeViewModel viewModel = new SmsCodeViewModel(phoneNumber, disposables, apiHelper);

        binding.setForm(viewModel);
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
