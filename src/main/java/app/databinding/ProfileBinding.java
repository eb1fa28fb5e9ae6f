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

    public final TextView messageView;
    public final TextView footerText;
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final EditText input5;
    public final EditText input6;
    public final EditText input7;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final SmoothProgressBar progressBar;
    public RegisterViewModel viewModel;
    public ProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button saveButton, EditText input1, EditText input2, EditText input3, EditText input4, EditText input5, EditText input6, EditText input7, ImageView iconView,
                             LinearLayout containerLayout, CustomTextInputLayout inputLayout1, CustomTextInputLayout inputLayout2, CustomTextInputLayout customTextInputLayout, CustomTextInputLayout customTextInputLayout2, LinearLayout footerLayout, SmoothProgressBar progressBar, TextView titleView, ConstraintLayout rootLayout, TextView subtitleView, TextView messageView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

}
