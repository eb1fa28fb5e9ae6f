/*
 * Abstract binding for a form of six text inputs, a submit button and a smooth progress bar,
 * driven by a VerifyCodeViewModel that subclasses set through setViewModel. The constructor only
 * stores views already found by its caller; all value binding happens in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.account.flow.VerifyCodeViewModel;

public abstract class EditFormBinding extends ViewDataBinding {
  public VerifyCodeViewModel viewModel;

  public final Button submitButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  public final EditText fifthInput;

  public final EditText sixthInput;

  public final SmoothProgressBar loadingBar;

  /**
   * The first three arguments are the binding component, the root and the count of observed
   * fields, which are passed on to ViewDataBinding.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText firstInput, EditText secondInput, EditText thirdInput,
      EditText fourthInput, EditText fifthInput, EditText sixthInput, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, SmoothProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.loadingBar = loadingBar;
  }

  public abstract void setViewModel(VerifyCodeViewModel viewModel);
}
