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

@SuppressLint("ValidFragment")
public class VerifyRegisterFragment extends BaseFragment {

    public EditFormBinding binding;
    public VerifyCodeViewModel viewModel;


    public w6.a_2 disposables = new w6.a_2(0);
    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_register;
    }

    public Bundle arguments;
    public VerifyRegisterFragment(Bundle arguments) {
        this.arguments=arguments;
    }
    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        String phone = arguments.getString("BUNDLE_PHONE_NUMBER");
        viewModel = new VerifyCodeViewModel(phone,disposables,arguments,k());
    }
    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_verify_register, container, false);
        return binding.h_4;
    }


    @Override public void W(View view, Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget=null;
        binding.setViewModel(viewModel);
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
