/*
 * Abstract base for a form binding. It keeps final references to a submit button, the name, email,
 * phone, address, password and confirmation inputs, and a SmoothProgressBar. It also declares
 * setLoader, through which subclasses accept a LoaderState. The viewModel field is not assigned
 * anywhere in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.account.flow.LoaderState;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText addressInput;
    public final EditText confirmInput;
    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final SmoothProgressBar progressBar;
    public LoaderState viewModel;

    public abstract void setLoader(LoaderState viewModel);

    /**
     * Views arrive positionally in the order button, email, password, phone, name, address,
     * confirmation, two layouts and progress bar, which differs from the field order; callers must
     * pass them in exactly this order.
     */
    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit2, EditText edtEmail2, EditText edtPassword2, EditText edtPhone2, EditText edtName2, EditText edtAddress2, EditText edtConfirmPassword2, ConstraintLayout layoutText, ConstraintLayout layoutInfo, SmoothProgressBar prLoading2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit2;
        this.emailInput = edtEmail2;
        this.passwordInput = edtPassword2;
        this.phoneInput = edtPhone2;
        this.nameInput = edtName2;
        this.addressInput = edtAddress2;
        this.confirmInput = edtConfirmPassword2;
        this.progressBar = prLoading2;
    }
}
