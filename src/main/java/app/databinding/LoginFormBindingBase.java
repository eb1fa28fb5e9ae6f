/*
 * Abstract base for a login form binding. It keeps the login button, the user, password and hint
 * inputs and a loading bar, and holds a LoginViewModel variable that subclasses assign through
 * setLogin. The root layout, the buttons layout and the three input layouts are passed in but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import signup.LoginViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class LoginFormBindingBase extends ViewDataBinding {
    public final Button mLoginButton;
    public final EditText mUserInput;
    public final EditText mPasswordInput;
    public final EditText mHintInput;
    public final SmoothProgressBar mLoadingBar;
    /**
     * The model variable; null until a subclass's setLogin assigns it.
     */
    public LoginViewModel mViewModel;

    public LoginFormBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button loginButton
        , EditText userInput
        , EditText passwordInput
        , EditText hintInput
        , ConstraintLayout rootLayout
        , LinearLayout buttonsLayout
        , SmoothProgressBar loadingBar
        , CustomTextInputLayout userLayout
        , CustomTextInputLayout passwordLayout
        , CustomTextInputLayout hintLayout
    ) {
        // Reserves localFieldCount observable slots for subclasses to register models in.
        super(bindingComponent, root, localFieldCount);
        this.mLoginButton = loginButton;
        this.mUserInput = userInput;
        this.mPasswordInput = passwordInput;
        this.mHintInput = hintInput;
        this.mLoadingBar = loadingBar;
    }
    /**
     * Subclasses bind the given LoginViewModel to the form's views.
     */
    public abstract void setLogin(LoginViewModel login);

}
