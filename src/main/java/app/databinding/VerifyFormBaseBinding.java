/*
 * Abstract binding for a form with a submit button, two text inputs and a loading bar, driven by a
 * ChangePasswordViewModel that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.account.flow.ChangePasswordViewModel;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class VerifyFormBaseBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final SmoothProgressBar loadingBar;
    public ChangePasswordViewModel viewModel;

    /**
     * Of the views passed in, only the button, the two inputs and the progress bar are kept. The
     * two layouts and both CustomTextInputLayout views are accepted but not stored.
     */
    public VerifyFormBaseBinding(
        Object bindingComponent,
        View view,
        int i,
        Button button,
        EditText editText,
        EditText editText2,
        ConstraintLayout constraintLayout,
        LinearLayout linearLayout,
        SmoothProgressBar smoothProgressBar,
        CustomTextInputLayout customTextInputLayout,
        CustomTextInputLayout customTextInputLayout2
    ) {
        super(bindingComponent, view, i);
        this.submitButton = button;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.loadingBar = smoothProgressBar;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
