package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.common.SearchViewModel;
import app.databinding.ProfileBinding2;
import app.state.AddressModel;
import app.ui.DispatchClickListener;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class UpdatePhoneFragment extends BaseFragment {
    public ProfileBinding2 binding;
    public AddressModel viewModel;
    public SearchViewModel loading = new SearchViewModel();
    public static final int DEFAULT_VALUE = 0;
    public AppPreferences session;
    public String phone;
    public w6.a_2 disposables = new w6.a_2(0);
    public AppDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_phone;
    }
   public Bundle arguments;
    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
         session = new AppPreferences(k());
         if (arguments!=null){
             phone = arguments.getString("BUNDLE_PHONE");
         }else {
             phone = session.getPhone();
         }
        viewModel = new AddressModel(phone);
    }
    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_update_phone, container, false);
        return binding.h_4;
    }

    public UpdatePhoneFragment(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * 初始化组件
*/
    @Override public void W(View view, Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget=null;
        binding.setDataModel(viewModel);
        binding.setItemModel(loading);
        binding.submitButton.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void V() {
        H = true;
        disposables.c();
    }

    @Override
    public void L() {
        super.L();
        disposables.c();
    }
}
