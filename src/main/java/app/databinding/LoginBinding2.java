/*
 * Abstract binding base for a login form: it keeps the submit button, the email and password
 * inputs and the progress bar as final fields, plus a LoginViewModel variable that subclasses set
 * through setViewModel. A subclass passes its mapped views to the constructor in this parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.LoginViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class LoginBinding2 extends ViewDataBinding{

    public final Button submitButton;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final SmoothProgressBar progressBar;

    /**
     * Plain field with no notification of its own; a rebind comes only through whatever a
     * subclass's setViewModel does.
     */
    public LoginViewModel viewModel;

    /**
     * Binding component, root and local field count go to ViewDataBinding; of the eight views, the
     * button, the two inputs and the progress bar are kept as fields.
     */
    public LoginBinding2(Object bindingComponent, View root, int localFieldCount,
                            Button submitButton,
                            EditText emailInput,
                            EditText passwordInput,
                            ConstraintLayout layoutLogin,
                            LinearLayout layoutButtons,
                            SmoothProgressBar progressBar,
                            CustomTextInputLayout textLayoutEmail,
                            CustomTextInputLayout textLayoutPass
                            ) {

        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(LoginViewModel vm);
}
