/*
 * Shows a data-bound screen for the phone number passed under BUNDLE_PHONE. onCreate builds a
 * VerifyState from a session-based message, that number, the disposable container, the arguments,
 * the context and the session token. It also sets the home activity's backTarget to a
 * ResultTransformer for this fragment. onViewCreated only binds the model; unlike the sibling
 * fragments, it leaves backTarget as onCreate set it. The container is cleared when the view is
 * destroyed and again when the fragment is.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.input.ResultTransformer;
import app.databinding.VerifyStateBindingBase;
import signup.VerifyState;

import ui.dialog.AppPreferences;

import app.ui2.MessageFormatter;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.disposables.CompositeDisposable;

@SuppressLint("ValidFragment")
public class VerifyUpdatePhoneFragment extends BaseFragment {
    public VerifyStateBindingBase binding;
    public VerifyState viewModel;
    public static final int DEFAULT_VALUE = 0;
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppPreferences session;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_update_phone;
    }
    public Bundle arguments;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Needs arguments: without a bundle getArguments is null, and this call then throws.
        String phone =arguments.getString("BUNDLE_PHONE");
        session = new AppPreferences(getContext());
        viewModel = new VerifyState(MessageFormatter.buildMessage(session,new StringBuilder(),""),phone,disposables,arguments, getContext(),session.getToken());
        ((HomePageActivity) getActivity()).backTarget =new ResultTransformer(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_verify_update_phone, container, false);
        return binding.getRoot();
    }
    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public VerifyUpdatePhoneFragment() {
    }

    /**
     * setArguments keeps the bundle across recreation, and onCreate reads it back from there.
     */
    public VerifyUpdatePhoneFragment(Bundle arguments){
        this.arguments=arguments;
        setArguments(arguments);
    }
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setState(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose, so the same container still works if the view is rebuilt.
        disposables.clear();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
