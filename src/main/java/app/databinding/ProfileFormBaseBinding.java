package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import model.SearchViewModel;
import viewmodel.ProfileForm;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView background;
    @androidx.annotation.NonNull
    public final EditText input1;
    @androidx.annotation.NonNull
    public final EditText input2;
    @androidx.annotation.NonNull
    public final EditText input3;
    @androidx.annotation.NonNull
    public final EditText input4;
    @androidx.annotation.NonNull
    public final CircleImageView leftAvatar;
    @androidx.annotation.NonNull
    public final CircleImageView rightAvatar;
    @androidx.annotation.NonNull
    public final ImageView updateImageButton;

    public ProfileForm mForm;
    public SearchViewModel mViewState;

    public ProfileFormBaseBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
            , ImageView background
            , EditText input1
            , EditText input2
            , EditText input3
            , EditText input4
            , CircleImageView leftAvatar
            , CircleImageView rightAvatar
            , ImageView updateImageButton
            , ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.updateImageButton = updateImageButton;
    }

    public abstract void setForm(@androidx.annotation.Nullable ProfileForm Form);

    public abstract void setViewState(@androidx.annotation.Nullable SearchViewModel ViewState);
}
