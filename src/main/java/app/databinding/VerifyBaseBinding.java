/*
 * Abstract base binding for a six-digit code form: a submit button, one EditText per digit, a
 * SmoothProgressBar, and a VerifyCodeViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.auth.VerifyCodeViewModel;

public abstract class VerifyBaseBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText digit1Input;
    public final EditText digit2Input;
    public final EditText digit3Input;
    public final EditText digit4Input;
    public final EditText digit5Input;
    public final EditText digit6Input;
    public final SmoothProgressBar loadingBar;
    public VerifyCodeViewModel viewModel;

    /**
     * The digit inputs arrive in order from one to six. The two ConstraintLayout arguments are
     * accepted but not stored, while the other views become final fields after the ViewDataBinding
     * constructor runs.
     */
    public VerifyBaseBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText digit1Input, EditText digit2Input, EditText digit3Input, EditText digit4Input, EditText digit5Input, EditText digit6Input, ConstraintLayout layout1, ConstraintLayout layout2, SmoothProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.digit1Input = digit1Input;
        this.digit2Input = digit2Input;
        this.digit3Input = digit3Input;
        this.digit4Input = digit4Input;
        this.digit5Input = digit5Input;
        this.digit6Input = digit6Input;
        this.loadingBar = loadingBar;
    }

    public abstract void setViewModel(VerifyCodeViewModel viewModel);
}
