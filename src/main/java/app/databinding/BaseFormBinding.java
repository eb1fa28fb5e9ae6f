package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.account.flow.LoaderState;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText edtAddress;
    public final EditText edtConfirmPassword;
    public final EditText edtEmail;
    public final EditText edtName;
    public final EditText edtPassword;
    public final EditText edtPhone;
    public final SmoothProgressBar prLoading;
    public LoaderState mViewModel;

    public abstract void setViewModel(LoaderState viewModel);

    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit2, EditText edtEmail2, EditText edtPassword2, EditText edtPhone2, EditText edtName2, EditText edtAddress2, EditText edtConfirmPassword2, ConstraintLayout layoutText, ConstraintLayout layoutInfo, SmoothProgressBar prLoading2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit2;
        this.edtEmail = edtEmail2;
        this.edtPassword = edtPassword2;
        this.edtPhone = edtPhone2;
        this.edtName = edtName2;
        this.edtAddress = edtAddress2;
        this.edtConfirmPassword = edtConfirmPassword2;
        this.prLoading = prLoading2;
    }
}
