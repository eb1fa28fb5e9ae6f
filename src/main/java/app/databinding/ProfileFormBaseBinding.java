/*
 * Declares the abstract binding for a profile form. It holds four text inputs, two circular images
 * and two image views as final references, plus the current list state and item model. setItem and
 * setViewState are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.SearchViewModel;
import signup.ListState;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView dateIcon;
    @androidx.annotation.NonNull
    public final EditText birthdayInput;
    @androidx.annotation.NonNull
    public final EditText emailInput;
    @androidx.annotation.NonNull
    public final EditText nameInput;
    @androidx.annotation.NonNull
    public final EditText phoneInput;
    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;
    @androidx.annotation.NonNull
    public final CircleImageView firstButton;
    @androidx.annotation.NonNull
    public final ImageView secondButton;

    /**
     * Both fields are public and mutable. This class only declares them, and the setters for them
     * are abstract.
     */
    public ListState viewState;
    public SearchViewModel item;

    /**
     * The parameter names differ from the fields. background becomes dateIcon, and input1 to
     * input4 become birthdayInput, emailInput, nameInput and phoneInput in that order. leftAvatar
     * becomes avatarImage, rightAvatar becomes firstButton, and updateImageButton becomes
     * secondButton.
     */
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
        this.dateIcon = background;
        this.birthdayInput = input1;
        this.emailInput = input2;
        this.nameInput = input3;
        this.phoneInput = input4;
        this.avatarImage = leftAvatar;
        this.firstButton = rightAvatar;
        this.secondButton = updateImageButton;
    }

    public abstract void setItem(@androidx.annotation.Nullable SearchViewModel Item);

    public abstract void setViewState(@androidx.annotation.Nullable ListState ViewState);
}
