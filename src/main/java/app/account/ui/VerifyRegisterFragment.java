/*
 * Shows a data-bound screen for the phone number held in the arguments. onCreate reads
 * BUNDLE_PHONE_NUMBER and builds a VerifyCodeViewModel from it, the disposable container, the
 * arguments and the context. onCreateView inflates the layout, and onViewCreated clears the home
 * activity's backTarget and binds the model. The container is cleared when the view is destroyed
 * and again when the fragment is.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.account.flow.VerifyCodeViewModel;
import app.databinding.EditFormBinding;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.disposables.CompositeDisposable;

@SuppressLint("ValidFragment")
public class VerifyRegisterFragment extends BaseFragment {

    public EditFormBinding binding;
    public VerifyCodeViewModel viewModel;


    public CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_register;
    }

    public Bundle arguments;
    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public VerifyRegisterFragment() {
    }

    /**
     * The bundle goes to setArguments so that it survives recreation. onCreate then reloads the
     * field from getArguments.
     */
    public VerifyRegisterFragment(Bundle arguments) {
        this.arguments=arguments;
        setArguments(arguments);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Requires arguments. Without a bundle getArguments is null and this call throws; with the
        // key missing, phone is null.
        String phone = arguments.getString("BUNDLE_PHONE_NUMBER");
        viewModel = new VerifyCodeViewModel(phone,disposables,arguments,getContext());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_verify_register, container, false);
        return binding.getRoot();
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget=null;
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the container usable when the view is built again for the same model.
        disposables.clear();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
