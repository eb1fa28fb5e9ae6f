/*
 * Change-password screen. onCreate builds the LoginViewModel and the preferences, and
 * onViewCreated binds the model to the form and sends login-button clicks to a
 * DispatchClickListener that holds this fragment. The public model, dialog and disposables fields
 * are the state ChangePasswordCallback uses to show results and track the request.
 */
package app.account.ui;

import io.reactivex.disposables.CompositeDisposable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.LoginFormBindingBase;
import signup.LoginViewModel;
import app.ui.DispatchClickListener;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class ChangePasswordFragment extends BaseFragment {
    public LoginFormBindingBase binding;
    public AppDialog dialog;
    public static final int DEFAULT_VALUE = 0;
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppPreferences session;
    public LoginViewModel model;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        model = new LoginViewModel();
        session = new AppPreferences(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity)getActivity()).backTarget = null;
        binding.setLogin(model);
        // The listener gets the whole fragment, so it can reach the model and session built in
        // onCreate.
        binding.mLoginButton.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() keeps the container usable if the view is created again
        // while the fragment lives; requests tied to the old view stop here.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing again covers subscriptions added after the view was destroyed.
        disposables.clear();
    }
}
