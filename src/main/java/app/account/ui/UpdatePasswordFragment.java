/*
 * Screen for setting a new password. onCreate reads the phone number and passcode from the
 * arguments and builds a ChangePasswordViewModel from them, which onViewCreated binds to the form.
 * The fragment hands its own disposables to the view model, so anything the model adds there is
 * disposed when this fragment clears it in onDestroyView and onDestroy.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.VerifyFormBaseBinding;
import app.account.flow.ChangePasswordViewModel;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.disposables.CompositeDisposable;

@SuppressLint("ValidFragment")
public class UpdatePasswordFragment extends BaseFragment {
    public VerifyFormBaseBinding binding;

    public ChangePasswordViewModel presenter;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Bundle arguments;

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public UpdatePasswordFragment() {
    }

    /**
     * Also passes the bundle to setArguments, because onCreate reads it back through
     * getArguments() and overwrites the field.
     */
    public UpdatePasswordFragment(Bundle arguments) {
        super();
        this.arguments = arguments;
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();

        // getString returns null for a missing key, and that null goes straight to the view model.
        String phone = arguments.getString("BUNDLE_PHONE_NUMBER");
        String passcode = arguments.getString("BUNDLE_PASSCODE");
        // Passing disposables here makes the fragment and the model share one container.
        presenter = new ChangePasswordViewModel(passcode, phone, disposables, arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        binding.setViewModel(presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() keeps the container reusable, which matters because the view model still holds
        // it if the view is rebuilt.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
