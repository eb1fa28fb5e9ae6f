package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.callbacks.ResultTransformer;
import app.databinding.VerifyStateBindingBase;
import app.state.VerifyState;

import ui.dialog.AppPreferences;

import app.ui2.MessageFormatter;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class VerifyUpdatePhoneFragment extends BaseFragment {
    public VerifyStateBindingBase binding;
    public VerifyState viewModel;
    public static final int DEFAULT_VALUE = 0;
    public w6.a_2 disposables = new w6.a_2(0);
    public AppPreferences session;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_update_phone;
    }
    public Bundle arguments;
    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        String phone =arguments.getString("BUNDLE_PHONE");
        session = new AppPreferences(k());
        viewModel = new VerifyState(MessageFormatter.buildMessage(session,new StringBuilder(),""),phone,disposables,arguments, k(),session.getToken());
        ((HomePageActivity)k()).backTarget =new ResultTransformer(this);
    }
    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //使用DataBinding绑定布局代码
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_verify_update_phone, container, false);
        return binding.h_4;
    }
    public VerifyUpdatePhoneFragment(Bundle arguments){
        this.arguments=arguments;
    }
    @Override public void W(View view, Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget=null;
        binding.setState(viewModel);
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
