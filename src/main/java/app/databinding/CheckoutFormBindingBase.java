/*
 * Abstract base for a checkout form binding. It keeps final references to the submit button, seven
 * contact and address inputs, two row layouts, the form container, a progress bar and four price
 * texts, and has a ProfileViewModel variable. A subclass maps the layout's views, passes them to
 * this constructor and implements setCheckout. The logo view, the four text input layouts, the
 * cart container and the subtotal text reach the constructor but are not stored, so a subclass
 * that needs them must keep its own references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.ProfileViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public abstract class CheckoutFormBindingBase extends ViewDataBinding {
    public final Button mSubmitButton;
    public final EditText mNameInput;
    public final EditText mPhoneInput;
    public final EditText mEmailInput;
    public final EditText mAddressInput;
    public final EditText mCityInput;
    public final EditText mDistrictInput;
    public final EditText mWardInput;
    public final LinearLayout mFirstRow;
    public final LinearLayout mSecondRow;
    public final ConstraintLayout mFormContainer;
    public final SmoothProgressBar mProgressBar;
    public final TextView mTotalText;
    public final TextView mShippingText;
    public final TextView mDiscountText;
    public final TextView mGrandTotalText;
    /**
     * The model variable for this form; it is null until something assigns it.
     */
    public ProfileViewModel mViewModel;

    public CheckoutFormBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , EditText nameInput
        , EditText phoneInput
        , EditText emailInput
        , EditText addressInput
        , EditText cityInput
        , EditText districtInput
        , EditText wardInput
        , ImageView logoView
        , LinearLayout firstRow
        , CustomTextInputLayout nameLayout
        , CustomTextInputLayout phoneLayout
        , CustomTextInputLayout emailLayout
        , CustomTextInputLayout addressLayout
        , LinearLayout secondRow
        , ConstraintLayout formContainer
        , SmoothProgressBar progressBar
        , TextView totalText
        , ConstraintLayout cartContainer
        , TextView shippingText
        , TextView discountText
        , TextView subtotalText
        , TextView grandTotalText
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for later
        // updateRegistration calls.
        super(bindingComponent, root, localFieldCount);
        this.mSubmitButton = submitButton;
        this.mNameInput = nameInput;
        this.mPhoneInput = phoneInput;
        this.mEmailInput = emailInput;
        this.mAddressInput = addressInput;
        this.mCityInput = cityInput;
        this.mDistrictInput = districtInput;
        this.mWardInput = wardInput;
        this.mFirstRow = firstRow;
        this.mSecondRow = secondRow;
        this.mFormContainer = formContainer;
        this.mProgressBar = progressBar;
        this.mTotalText = totalText;
        this.mShippingText = shippingText;
        this.mDiscountText = discountText;
        this.mGrandTotalText = grandTotalText;
    }
    /**
     * Subclasses take the given model as this form's data and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setCheckout(ProfileViewModel profile);

}
