/*
 * Abstract data binding for a six-box code entry screen: the constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and keeps the submit button, six
 * EditTexts and SmoothProgressBar as final fields in the order passed. Subclasses implement
 * setState to store a VerifyState in state and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import signup.VerifyState;

public abstract class VerifyStateBindingBase extends ViewDataBinding {
  public final Button submitButton;

  public final EditText codeInput1;

  public final EditText codeInput2;

  public final EditText codeInput3;

  public final EditText codeInput4;

  public final EditText codeInput5;

  public final EditText codeInput6;

  public final SmoothProgressBar progressBar;

  /**
   * Public and non-final so setState in a subclass can replace it; it stays null until something
   * assigns it.
   */
  public VerifyState state;

  public VerifyStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText codeInput1, EditText codeInput2, EditText codeInput3,
      EditText codeInput4, EditText codeInput5, EditText codeInput6, ConstraintLayout layoutVerify,
      ConstraintLayout layoutHeader, SmoothProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.codeInput5 = codeInput5;
    this.codeInput6 = codeInput6;
    this.progressBar = progressBar;
  }

  public abstract void setState(VerifyState state);
}
