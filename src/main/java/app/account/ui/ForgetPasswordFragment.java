package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.account.flow.FormState;
import app.databinding.ActionBaseBinding;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class ForgetPasswordFragment extends BaseFragment {

    public ActionBaseBinding binding;
    public FormState viewModel;


    public w6.a_2 disposables = new w6.a_2(0);
    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    public Bundle arguments;
    public ForgetPasswordFragment(Bundle arguments) {
        this.arguments=arguments;
    }
    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_forget_password, container, false);
        return binding.h_4;
    }


    @Override public void W(View view, Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget=null;
        binding.setViewModel(viewModel);
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        viewModel = new FormState(disposables,arguments,k());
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
