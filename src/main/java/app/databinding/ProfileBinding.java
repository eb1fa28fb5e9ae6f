/*
 * Abstract data-binding holder for a combined sign-up and login form. It holds name, account,
 * password, re-password and referral inputs, login and sign-up tab texts, a birthday field, a
 * submit button and a progress bar. It also exposes a RegisterViewModel whose setter subclasses
 * implement. The constructor forwards the binding arguments to ViewDataBinding and stores views
 * from its long positional parameter list into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.account.flow.RegisterViewModel;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class ProfileBinding extends ViewDataBinding {

    public final TextView textSignUpTab;
    public final TextView textBirthdayLabel;
    public final EditText editName;
    public final EditText editPassword;
    public final EditText editLoginPassword;
    public final EditText editAccount;
    public final EditText editLoginAccount;
    public final EditText editReferral;
    public final EditText editRePassword;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final TextView textBirthday;
    @NonNull
    public final LinearLayout layoutSignUp;
    @NonNull
    public final TextView textLoginTab;
    @NonNull
    public final LinearLayout layoutLogin;
    @NonNull
    public final SmoothProgressBar progressBar;
    public RegisterViewModel viewModel;
    public ProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button saveButton, EditText input1, EditText input2, EditText input3, EditText input4, EditText input5, EditText input6, EditText input7, ImageView iconView,
                             LinearLayout containerLayout, CustomTextInputLayout inputLayout1, CustomTextInputLayout inputLayout2, CustomTextInputLayout customTextInputLayout, CustomTextInputLayout customTextInputLayout2, LinearLayout footerLayout, SmoothProgressBar progressBar, TextView titleView, ConstraintLayout rootLayout, TextView subtitleView, TextView messageView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are paired with fields by position, not by parameter name, so callers must pass
        // them in this exact order. For example, saveButton becomes buttonSubmit, titleView
        // becomes textBirthday, and input7 becomes editRePassword.
        this.buttonSubmit = saveButton;
        this.editName = input1;
        this.editPassword = input2;
        this.editLoginPassword = input3;
        this.editAccount = input4;
        this.editLoginAccount = input5;
        this.editReferral = input6;
        this.editRePassword = input7;
        // containerLayout becomes layoutLogin and footerLayout becomes layoutSignUp, the reverse
        // of what their names suggest.
        this.layoutLogin = containerLayout;
        this.layoutSignUp = footerLayout;
        this.progressBar = progressBar;
        this.textBirthday = titleView;
        // subtitleView becomes textLoginTab, messageView becomes textSignUpTab, and footerText
        // becomes textBirthdayLabel.
        this.textLoginTab = subtitleView;
        this.textSignUpTab = messageView;
        this.textBirthdayLabel = footerText;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

}
