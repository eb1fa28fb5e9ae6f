/*
 * Binds a registration form layout to a ProfileViewModel. The constructor maps the views and asks
 * for a full pass, setCheckout registers the model, and executeBindings copies model state into
 * the views. Each model property change reaches onFieldChange, which turns the field id into one
 * bit of mDirtyFlags. executeBindings then refreshes only the views whose mask contains a set bit.
 * Taps on the three toggle icons go through _internalCallbackOnClick, which flips a model flag and
 * notifies it, and that notice comes back through onFieldChange as another bit. Every method here
 * reads or writes mDirtyFlags inside synchronized (this).
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.AuthClickListener;
import app.auth.DatePickedListener;
import app.auth.DialogShowClickListener;
import app.auth.FormFieldWatcher;
import app.auth.NavigationClickListener;
import app.auth.ProfileViewModel;
import callback.ClickHandler;
import android.app.DatePickerDialog;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.Calendar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

/**
 * Besides binding views, the class acts as the ClickHandler callback for the three toggle icons,
 * so their taps end up in _internalCallbackOnClick.
 */
public class RegisterFormBinding extends CheckoutFormBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps views that have ids but no bound expressions to slots 27 to 33 of the bindings array.
     * The constructor reads those slots for the logo, the button layout, the four input layouts
     * and the skip text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imv_logo, 27);
        sViewsWithIds.put(R.id.tv_button, 28);
        sViewsWithIds.put(R.id.layout_password, 29);
        sViewsWithIds.put(R.id.layout_password_2, 30);
        sViewsWithIds.put(R.id.layout_re_password, 31);
        sViewsWithIds.put(R.id.layout_ref_num, 32);
        sViewsWithIds.put(R.id.tv_skip, 33);
    }

    /**
     * Bit set of pending work. 0x1 marks a new view model, 0x2 to 0x200 each stand for one
     * observed model field (see onChangeViewModel), 0x400 asks for a full pass, and 0x100000000
     * asks only for the error-label refresh.
     */
    public long mDirtyFlags = -1L;
    public final TextView birthdayLabel;
    public final TextView genderLabel;
    public final ImageView togglePasswordIcon;
    public final TextView phoneLabel;
    public final ImageView togglePassword2Icon;
    public final TextView emailLabel;
    public final TextView addressLabel;
    public final ImageView toggleRePasswordIcon;
    public final TextView phoneHint;
    public final TextView loginLink;
    /**
     * These are built once in the constructor and attached only in a 0x400 pass, so later passes
     * never replace them.
     */
    public final View.OnClickListener mToggleRePasswordListener;
    public final View.OnClickListener mTogglePassword2Listener;
    public final View.OnClickListener mTogglePasswordListener;

    /**
     * mapBindings walks the root and fills an array of 34 slots, indexed by the layout's binding
     * markers and by sViewsWithIds. The private constructor then unpacks that array.
     */
    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding tracks, where slot 0 is the view
        // model registered by setCheckout.
        super(bindingComponent, root, 1,
                (Button) bindings[24],
                (EditText) bindings[11],
                (EditText) bindings[17],
                (EditText) bindings[6],
                (EditText) bindings[13],
                (EditText) bindings[4],
                (EditText) bindings[23],
                (EditText) bindings[20],
                (ImageView) bindings[27],
                (LinearLayout) bindings[3],
                (CustomTextInputLayout) bindings[29],
                (CustomTextInputLayout) bindings[30],
                (CustomTextInputLayout) bindings[31],
                (CustomTextInputLayout) bindings[32],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[26],
                (SmoothProgressBar) bindings[25],
                (TextView) bindings[16],
                (ConstraintLayout) bindings[28],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[33],
                (TextView) bindings[15]
        );

        // Clearing each tag removes the marker that mapBindings used to find that view.
        mSubmitButton.setTag(null);
        mNameInput.setTag(null);
        mPhoneInput.setTag(null);
        mEmailInput.setTag(null);
        mAddressInput.setTag(null);
        mCityInput.setTag(null);
        mDistrictInput.setTag(null);
        mWardInput.setTag(null);
        mFirstRow.setTag(null);
        mSecondRow.setTag(null);
        mFormContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.birthdayLabel = (TextView) bindings[12];
        this.birthdayLabel.setTag(null);
        this.genderLabel = (TextView) bindings[14];
        this.genderLabel.setTag(null);
        this.togglePasswordIcon = (ImageView) bindings[18];
        this.togglePasswordIcon.setTag(null);
        this.phoneLabel = (TextView) bindings[19];
        this.phoneLabel.setTag(null);
        this.togglePassword2Icon = (ImageView) bindings[21];
        this.togglePassword2Icon.setTag(null);
        this.emailLabel = (TextView) bindings[22];
        this.emailLabel.setTag(null);
        this.addressLabel = (TextView) bindings[5];
        this.addressLabel.setTag(null);
        this.toggleRePasswordIcon = (ImageView) bindings[7];
        this.toggleRePasswordIcon.setTag(null);
        this.phoneHint = (TextView) bindings[8];
        this.phoneHint.setTag(null);
        this.loginLink = (TextView) bindings[9];
        this.loginLink.setTag(null);
        mProgressBar.setTag(null);
        mTotalText.setTag(null);
        mShippingText.setTag(null);
        mDiscountText.setTag(null);
        mGrandTotalText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up later from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The number given to each ClickHandler matches a case of _internalCallbackOnClick. Index
        // 1 (toggleRePasswordIcon) and index 2 (togglePasswordIcon) flip dateInvalid, and index 3
        // (togglePassword2Icon) flips genderInvalid.
        mToggleRePasswordListener = new ClickHandler(this, 1);
        mTogglePassword2Listener = new ClickHandler(this, 3);
        mTogglePasswordListener = new ClickHandler(this, 2);
        // 0x400 (1024) is in every mask of executeBindings except the 0x100000000 one, so the
        // first pass fills every view and attaches the toggle listeners. This assignment also
        // replaces the -1 initializer before any rebind is asked for.
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit, including a pending full pass, is still waiting for
        // executeBindings to clear it.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Example: a tap on togglePasswordIcon arrives as index 2, flips dateInvalid and notifies
        // field 34. onChangeViewModel turns 34 into bit 0x10, and the 0x411 block then sets
        // password visibility on mPhoneInput and mEmailInput and swaps the icons of
        // togglePasswordIcon and toggleRePasswordIcon.
        switch (index) {
            case 1:
            case 2: {
                // both password toggles flip the same visibility flag
                ProfileViewModel viewModel = mViewModel;
                // Without a view model there is no flag to flip, so the tap is dropped.
                if (viewModel == null) {
                    return;
                }

                viewModel.dateInvalid = !viewModel.dateInvalid;
                viewModel.notifyPropertyChanged(34);
                break;
            }

            // Field 36 becomes bit 0x80, and the 0x481 block then updates mWardInput's password
            // visibility and togglePassword2Icon's image.
            case 3: {
                ProfileViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    return;
                }

                viewModel.genderInvalid = !viewModel.genderInvalid;
                viewModel.notifyPropertyChanged(36);
                break;
            }

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Returning true tells ViewDataBinding to
        // schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each observed field id sets its own bit, and executeBindings tests that bit together with
     * 0x1 and 0x400. Field 0 marks the whole model as changed. Example: id 32 sets 0x100, so only
     * the views under mask 0x501 (submit text and progress bar) are refreshed. Ids not listed
     * return false and schedule nothing.
     */
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // These four ids set a bit outside 0x7ff, so the next pass skips the main computation and
        // only re-evaluates the error labels at its end.
        if (fieldId == 48 || fieldId == 50 || fieldId == 52 || fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits that stay pending for a later pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each local below starts at false, 0 or null and keeps that value when the model is null.
        // Refreshed views then get null text and null click listeners.
        ProfileViewModel viewModel = mViewModel;
        boolean enabled = false;
        boolean loading = false;
        boolean passwordVisible = false;
        boolean rePasswordVisible = false;
        boolean loginMode = false;
        boolean firstTabEnabled = false;
        int rePasswordErrorVisibility = 0;
        int passwordErrorVisibility = 0;
        int phoneErrorVisibility = 0;
        int nameErrorVisibility = 0;
        int progressVisibility = 0;
        int passwordIcon = 0;
        int rePasswordIcon = 0;
        int firstRowVisibility = 0;
        int secondRowVisibility = 0;
        FormFieldWatcher watcherMNameInput = null;
        FormFieldWatcher watcherMPhoneInput = null;
        FormFieldWatcher watcherMEmailInput = null;
        FormFieldWatcher watcherMAddressInput = null;
        FormFieldWatcher watcherMCityInput = null;
        FormFieldWatcher watcherMDistrictInput = null;
        FormFieldWatcher watcherMWardInput = null;
        String refNumber = null;
        String submitText = null;
        AuthClickListener containerClickListener = null;
        NavigationClickListener navigationClickListener = null;
        String birthdayText = null;
        DialogShowClickListener birthdayClickListener = null;
        AuthClickListener tabClickListener = null;
        AuthClickListener submitClickListener = null;
        String birthdayLabelText = null;
        String name = null;
        String password = null;
        String phone = null;
        String rePassword = null;

        // Values are computed only when some bit in 0x7ff is set. A pass caused only by
        // 0x100000000 goes straight to the error-label block.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x481 joins the genderInvalid bit with the new-model and full-pass bits. The one
            // flag it reads picks both mWardInput's visibility and togglePassword2Icon's image.
            long rePasswordFlags = dirtyFlags & 0x481L;
            if (rePasswordFlags != 0L) {
                if (viewModel != null) {
                    rePasswordVisible = viewModel.genderInvalid;
                }
                if (rePasswordFlags != 0L) {
                    dirtyFlags |= rePasswordVisible ? 65536L : 32768L;
                }
                rePasswordIcon = rePasswordVisible ? 2131230993 : 2131230947;
            }
            long viewModelFlags = dirtyFlags & 0x401L;
            // This block depends only on the model reference. Listeners, text watchers, the date
            // dialog and the error visibilities are rebuilt for a new model or a full pass, but
            // not for a single field change.
            if (viewModelFlags != 0L) {
                boolean hideNameError = false;
                boolean hidePhoneError = false;
                boolean hidePasswordError = false;
                boolean hideRePasswordError = false;
                if (viewModel != null) {
                    // An error stays hidden while its check passes or its field was never filled.
                    // Example: phoneValid false with a phone value set gives hidePhoneError false,
                    // and the labels fed from it become visible.
                    hidePhoneError = viewModel.phoneValid || viewModel.profile.phone == null;
                    tabClickListener = new AuthClickListener(viewModel, 0);
                    TextView birthdayView = mTotalText;
                    TextView birthdayLabelView = mGrandTotalText;
                    // The date dialog opens on the current date from Calendar.getInstance. It
                    // passes the picked date to DatePickedListener together with mTotalText and
                    // mGrandTotalText, the views that receive birthdayText and birthdayLabelText
                    // below.
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(viewModel.context,
                            R.style.MyDatePickerDialogTheme_Spinner,
                            new DatePickedListener(viewModel, birthdayView, birthdayLabelView),
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    birthdayClickListener = new DialogShowClickListener(datePickerDialog, 0);
                    watcherMNameInput = new FormFieldWatcher(viewModel, mNameInput.getId());
                    String birthday = viewModel.profile.birthDate;
                    // the floating label only shows once a birth date is set
                    birthdayLabelText = birthday != null && !birthday.equals("") ? "Ng\u00e0y sinh" : " ";
                    watcherMPhoneInput = new FormFieldWatcher(viewModel, mPhoneInput.getId());
                    watcherMCityInput = new FormFieldWatcher(viewModel, mCityInput.getId());
                    hideNameError = viewModel.nameValid || viewModel.profile.name == null;
                    watcherMDistrictInput = new FormFieldWatcher(viewModel, mDistrictInput.getId());
                    hidePasswordError = viewModel.passwordValid || viewModel.profile.password == null;
                    watcherMWardInput = new FormFieldWatcher(viewModel, mWardInput.getId());
                    refNumber = viewModel.refNumber;
                    containerClickListener = new AuthClickListener(viewModel, 1);
                    submitClickListener = new AuthClickListener(viewModel, 2);
                    // The login link gets the shared FORGOT_PASSWORD constant rather than a
                    // listener built from this model.
                    navigationClickListener = NavigationClickListener.FORGOT_PASSWORD;
                    birthdayText = viewModel.getBirthDate();
                    watcherMAddressInput = new FormFieldWatcher(viewModel, mAddressInput.getId());
                    hideRePasswordError = viewModel.retypeValid || viewModel.retypePassword == null;
                    watcherMEmailInput = new FormFieldWatcher(viewModel, mEmailInput.getId());
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= hidePhoneError ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= hideNameError ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= hidePasswordError ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= hideRePasswordError ? 16777216L : 8388608L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                phoneErrorVisibility = hidePhoneError ? 8 : 0;
                nameErrorVisibility = hideNameError ? 8 : 0;
                passwordErrorVisibility = hidePasswordError ? 8 : 0;
                rePasswordErrorVisibility = hideRePasswordError ? 8 : 0;
            }
            // phone is read for bit 0x4, and the same value is later written to both mAddressInput
            // and mCityInput.
            phone = (dirtyFlags & 0x405L) != 0L && viewModel != null ? viewModel.getPhone() : null;
            long passwordFlags = dirtyFlags & 0x411L;
            // passwordVisible mirrors dateInvalid, the flag flipped by toggle indexes 1 and 2.
            if (passwordFlags != 0L) {
                if (viewModel != null) {
                    passwordVisible = viewModel.dateInvalid;
                }
                if (passwordFlags != 0L) {
                    dirtyFlags |= passwordVisible ? 4096L : 2048L;
                }
                passwordIcon = passwordVisible ? 2131230993 : 2131230947;
            }
            if ((dirtyFlags & 0x441L) != 0L && viewModel != null) {
                rePassword = viewModel.retypePassword;
                // A null retyped password becomes an empty string, so mWardInput receives empty
                // text instead of null.
                if (rePassword == null) {
                    rePassword = "";
                }
            }
            // One password value fills both mPhoneInput and mEmailInput.
            password = (dirtyFlags & 0x409L) != 0L && viewModel != null ? viewModel.getPassword() : null;
            if ((dirtyFlags & 0x421L) != 0L && viewModel != null) {
                name = viewModel.profile.name;
                if (name == null) {
                    name = "";
                }
            }
            long loginModeFlags = dirtyFlags & 0x403L;
            // visible picks which row shows. true makes mFirstRow VISIBLE and mSecondRow GONE,
            // disables mShippingText and enables mDiscountText, and false does the reverse.
            if (loginModeFlags != 0L) {
                if (viewModel != null) {
                    loginMode = viewModel.visible;
                }
                if (loginModeFlags != 0L) {
                    if (loginMode) {
                        dirtyFlags |= 0x100000L | 4194304L;
                    } else {
                        dirtyFlags |= 0x80000L | 2097152L;
                    }
                }
                firstRowVisibility = loginMode ? 0 : 8;
                secondRowVisibility = loginMode ? 8 : 0;
                firstTabEnabled = !loginMode;
            }
            long loadingFlags = dirtyFlags & 0x501L;
            // While loading, the submit button reads R.string.loading and the progress bar is
            // VISIBLE. Otherwise it reads R.string.continuel and the bar is GONE.
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x4000L | 268435456L;
                    } else {
                        dirtyFlags |= 0x2000L | 134217728L;
                    }
                }
                Resources resources;
                int textRes;
                if (loading) {
                    resources = getRoot().getContext().getResources();
                    textRes = R.string.loading;
                } else {
                    resources = getRoot().getContext().getResources();
                    textRes = R.string.continuel;
                }
                submitText = resources.getString(textRes);
                progressVisibility = loading ? 0 : 8;
            }
            // enabled follows bit 0x200 and falls back to false when there is no model, which
            // leaves the submit button disabled.
            enabled = (dirtyFlags & 0x601L) != 0L && viewModel != null ? viewModel.enabled : false;
        }
        // Each block below writes the views for one mask used above, so a single field change
        // touches only its own views.
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mSubmitButton, submitText);
            this.mProgressBar.setVisibility(progressVisibility);
            BindingAdapters.toggleSmoothProgress(this.mProgressBar, loading);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mSubmitButton.setEnabled(enabled);
        }
        // Watchers and listeners are built per model, so they are attached only when the model
        // changed or a full pass runs.
        if ((dirtyFlags & 0x401L) != 0) {
            this.mSubmitButton.setOnClickListener(submitClickListener);
            this.mNameInput.addTextChangedListener(watcherMNameInput);
            BindingAdapters.keepNewestWatcher(this.mNameInput, watcherMNameInput);
            this.mPhoneInput.addTextChangedListener(watcherMPhoneInput);
            BindingAdapters.keepNewestWatcher(this.mPhoneInput, watcherMPhoneInput);
            this.mEmailInput.addTextChangedListener(watcherMEmailInput);
            BindingAdapters.keepNewestWatcher(this.mEmailInput, watcherMEmailInput);
            this.mAddressInput.addTextChangedListener(watcherMAddressInput);
            BindingAdapters.keepNewestWatcher(this.mAddressInput, watcherMAddressInput);
            this.mCityInput.addTextChangedListener(watcherMCityInput);
            BindingAdapters.keepNewestWatcher(this.mCityInput, watcherMCityInput);
            TextViewBindingAdapter.setText(this.mDistrictInput, refNumber);
            this.mDistrictInput.addTextChangedListener(watcherMDistrictInput);
            BindingAdapters.keepNewestWatcher(this.mDistrictInput, watcherMDistrictInput);
            this.mWardInput.addTextChangedListener(watcherMWardInput);
            BindingAdapters.keepNewestWatcher(this.mWardInput, watcherMWardInput);
            this.mFormContainer.setOnClickListener(containerClickListener);
            // One phone result drives both genderLabel and addressLabel, and one password result
            // drives both phoneLabel and phoneHint.
            this.birthdayLabel.setVisibility(nameErrorVisibility);
            this.genderLabel.setVisibility(phoneErrorVisibility);
            this.phoneLabel.setVisibility(passwordErrorVisibility);
            this.emailLabel.setVisibility(rePasswordErrorVisibility);
            this.addressLabel.setVisibility(phoneErrorVisibility);
            this.phoneHint.setVisibility(passwordErrorVisibility);
            this.loginLink.setOnClickListener(navigationClickListener);
            TextViewBindingAdapter.setText(this.mTotalText, birthdayText);
            this.mTotalText.setOnClickListener(birthdayClickListener);
            // Both tab texts share the single listener built with index 0.
            this.mShippingText.setOnClickListener(tabClickListener);
            this.mDiscountText.setOnClickListener(tabClickListener);
            TextViewBindingAdapter.setText(this.mGrandTotalText, birthdayLabelText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.mNameInput, name);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.mPhoneInput, password);
            TextViewBindingAdapter.setText(this.mEmailInput, password);
        }
        // dateInvalid alone controls mPhoneInput, mEmailInput and the icons of togglePasswordIcon
        // and toggleRePasswordIcon.
        if ((dirtyFlags & 0x411L) != 0) {
            BindingAdapters.setPasswordVisible(this.mPhoneInput, passwordVisible);
            BindingAdapters.setPasswordVisible(this.mEmailInput, passwordVisible);
            this.togglePasswordIcon.setImageResource(passwordIcon);
            this.toggleRePasswordIcon.setImageResource(passwordIcon);
        }
        // Both inputs receive the same phone value read under mask 0x405.
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.mAddressInput, phone);
            TextViewBindingAdapter.setText(this.mCityInput, phone);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.mWardInput, rePassword);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            BindingAdapters.setPasswordVisible(this.mWardInput, rePasswordVisible);
            this.togglePassword2Icon.setImageResource(rePasswordIcon);
        }
        // Rows and tabs change together from the visible flag, so neither tab is left enabled
        // beside the other's row.
        if ((dirtyFlags & 0x403L) != 0) {
            this.mFirstRow.setVisibility(firstRowVisibility);
            this.mSecondRow.setVisibility(secondRowVisibility);
            this.mShippingText.setEnabled(firstTabEnabled);
            this.mDiscountText.setEnabled(loginMode);
        }
        // the toggle listeners never change, so they are bound only on the first pass
        if ((dirtyFlags & 0x400L) != 0) {
            this.togglePasswordIcon.setOnClickListener(mTogglePasswordListener);
            this.togglePassword2Icon.setOnClickListener(mTogglePassword2Listener);
            this.toggleRePasswordIcon.setOnClickListener(mToggleRePasswordListener);
        }
        // a field's check changed: its error label shows once the field holds text that fails it
        if ((dirtyFlags & 0x100000000L) != 0 && viewModel != null) {
            // These repeat the 0x401 rules directly from the model, because this bit on its own
            // skips the main block where those visibilities are computed.
            int nameError = viewModel.nameValid || viewModel.profile.name == null ? 8 : 0;
            int phoneError = viewModel.phoneValid || viewModel.profile.phone == null ? 8 : 0;
            int passwordError = viewModel.passwordValid || viewModel.profile.password == null ? 8 : 0;
            this.birthdayLabel.setVisibility(nameError);
            this.genderLabel.setVisibility(phoneError);
            this.addressLabel.setVisibility(phoneError);
            this.phoneLabel.setVisibility(passwordError);
            this.phoneHint.setVisibility(passwordError);
            this.emailLabel.setVisibility(viewModel.retypeValid || viewModel.retypePassword == null ? 8 : 0);
        }
    }

    @Override
    public void setCheckout(ProfileViewModel ViewModel) {
        // Registering the model as local field 0 routes its property changes to onFieldChange. Bit
        // 0x1 makes the next pass recompute every value from the new model. Id 18 is the same id
        // that setVariable accepts.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x400, which covers every view update except the
        // 0x100000000 refresh. That refresh sets the same labels the 0x401 block sets anyway.
        synchronized(this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 18 is accepted, and any other id returns false and changes nothing. A value that
        // is not a ProfileViewModel fails the cast before setCheckout runs.
        boolean variableSet = true;
        if (18 == variableId) {
            setCheckout((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
