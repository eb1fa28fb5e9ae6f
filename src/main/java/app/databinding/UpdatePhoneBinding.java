/*
 * Abstract binding for a form with name, phone and address inputs, a submit button and a
 * SmoothProgressBar. It holds an AddressModel and a SearchViewModel, which subclasses set through
 * the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import signup.AddressModel;
import app.model.SearchViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class UpdatePhoneBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final SmoothProgressBar loadingBar;

    public AddressModel mDataModel;

    public SearchViewModel mItemModel;

    /**
     * The two CustomTextInputLayout arguments and the address ConstraintLayout are accepted but
     * not stored. Only the button, the three inputs and the progress bar become fields, assigned
     * after the ViewDataBinding constructor.
     */
    public UpdatePhoneBinding(Object bindingComponent, View root, int localFieldCount,
                            Button submitButton,
                            EditText nameInput,
                            EditText phoneInput,
                            EditText addressInput,
                            CustomTextInputLayout nameInputLayout,
                            CustomTextInputLayout phoneInputLayout,
                            ConstraintLayout addressLayout,
                            SmoothProgressBar loadingBar) {

        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.loadingBar = loadingBar;
    }

    public abstract void setItemModel(SearchViewModel vm);

    public abstract void setDataModel(AddressModel dm);
}
