/*
 * Shows a data-bound screen for the phone number held in the arguments. onCreate reads that number
 * and builds a LoaderState from it, the disposable container and the arguments. onCreateView
 * inflates the layout. onViewCreated clears the home activity's backTarget and binds the model as
 * the layout's loader variable.
 */
package app.account.ui;

import io.reactivex.disposables.CompositeDisposable;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.account.flow.LoaderState;
import app.databinding.BaseFormBinding;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class ForgetPasswordValidateFragment extends BaseFragment {

    public BaseFormBinding binding;
    public LoaderState viewModel;


    public CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_password_validate;
    }

    public Bundle arguments;

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public ForgetPasswordValidateFragment() {
    }

    /**
     * setArguments is what persists across recreation. onCreate reads the field back from it, so
     * both ways of creating the fragment read the same bundle.
     */
    public ForgetPasswordValidateFragment(Bundle arguments) {
        this.arguments = arguments;
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Requires arguments carrying BUNDLE_PHONE_NUMBER. With no bundle, getArguments returns
        // null and this call throws; with the key missing, phone is null.
        String phone = arguments.getString("BUNDLE_PHONE_NUMBER");
        viewModel = new LoaderState(phone, disposables, arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_forget_password_validate, container, false);
        return binding.getRoot();
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity)getActivity()).backTarget=null;
        binding.setLoader(viewModel);
    }
}
