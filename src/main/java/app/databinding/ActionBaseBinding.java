/*
 * Declares the shared shape of a form binding that exposes an action button and a
 * SmoothProgressBar to callers and carries a FormState view model. Concrete subclasses inherit the
 * ViewDataBinding rebind machinery and must implement setViewModel to attach the state to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

import app.account.flow.FormState;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public final Button btnAction;

    public final SmoothProgressBar progressBar;

    public FormState viewModel;

    public ActionBaseBinding(Object bindingComponent, View view, int variableId,
                             Button btnAction, ConstraintLayout layoutRoot,
                             SmoothProgressBar progressBar, CustomTextInputLayout textLayoutOne) {
        super(bindingComponent, view, variableId);
        this.btnAction = btnAction;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(FormState viewModel);
}
