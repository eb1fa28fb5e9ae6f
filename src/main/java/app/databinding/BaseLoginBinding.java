/*
 * Abstract binding base for a login screen that holds its submit button and progress bar as final
 * fields, plus a PhoneInputViewModel slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.PhoneInputViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class BaseLoginBinding extends ViewDataBinding {
    public final Button buttonSubmit;
    public final SmoothProgressBar progressBar;
    /**
     * Not final and starts null until a subclass's setViewModel assigns it.
     */
    public PhoneInputViewModel viewModel;

    public BaseLoginBinding(Object object, View root, int nb, Button buttonSubmit,
                     ConstraintLayout labelLayout,
                     SmoothProgressBar progressBar,
                     CustomTextInputLayout layoutEmail
    ){
        super(object, root, nb);
        this.buttonSubmit = buttonSubmit;
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(PhoneInputViewModel viewModel);
}
