/*
 * Shows the phone-update form. onCreate picks the starting phone number and builds an AddressModel
 * from it, and onCreateView inflates the layout. onViewCreated clears the home activity's
 * backTarget, binds the model and a separate loading model, and routes the submit button to a
 * DispatchClickListener holding this fragment. The disposable container is cleared when the view
 * is destroyed and again when the fragment is.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.model.SearchViewModel;
import app.databinding.UpdatePhoneBinding;
import signup.AddressModel;
import app.ui.DispatchClickListener;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.disposables.CompositeDisposable;

@SuppressLint("ValidFragment")
public class UpdatePhoneFragment extends BaseFragment {
    public UpdatePhoneBinding binding;
    public AddressModel viewModel;
    /**
     * Loading state, bound as the layout's item model and kept apart from the form data.
     */
    public SearchViewModel loading = new SearchViewModel();
    public static final int DEFAULT_VALUE = 0;
    public AppPreferences session;
    public String phone;
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_phone;
    }
   public Bundle arguments;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
         session = new AppPreferences(getContext());
         // Arguments take precedence over the stored session phone. A bundle that lacks
         // BUNDLE_PHONE yields a null phone instead of falling back to the session value.
         if (arguments!=null){
             phone = arguments.getString("BUNDLE_PHONE");
         }else {
             phone = session.getPhone();
         }
        viewModel = new AddressModel(phone);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_update_phone, container, false);
        return binding.getRoot();
    }

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public UpdatePhoneFragment() {
    }

    /**
     * Keeps the bundle in the field and also in setArguments. onCreate reads it back from
     * getArguments, so a recreated fragment sees the same bundle.
     */
    public UpdatePhoneFragment(Bundle arguments) {
        this.arguments = arguments;
        setArguments(arguments);
    }

    /**
     * 初始化组件
*/
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget=null;
        binding.setDataModel(viewModel);
        binding.setItemModel(loading);
        binding.submitButton.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
