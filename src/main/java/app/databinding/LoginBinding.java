/*
 * Binds a login-style form to a LoginViewModel: three EditTexts with show/hide eye icons, three
 * error labels, a loading bar and a login button. In onChangeLatest each observed field id maps to
 * one dirty bit; replacing the model raises 0x1, and invalidating raises 0x200. executeBindings
 * takes a snapshot of the bits, recomputes only the values whose mask they hit, and writes only
 * those views. A tap on an eye icon runs a ClickHandler callback that flips a boolean on the model
 * and notifies its field id; that change comes back through onChangeLatest and triggers the
 * matching rebind.
 */
package app.databinding;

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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

import callback.ClickHandler;
import app.auth.ActivityNavClickListener;
import signup.LoginViewModel;
import signup.ViewModelListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding extends LoginFormBindingBase implements ClickHandler.ClickCallback {

    /**
     * Slots 13 to 17, for the header, the verify layout and the three text input layouts, are
     * found by view id.
     */
    public static final SparseIntArray SPARSE_IDS;
    /**
     * These click listeners are created once in the constructor, and each routes to
     * _internalCallbackOnClick with its source id.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final TextView tvTitle;
    public final ImageView imvShowPass;
    public final TextView tvHint;
    public final ImageView imvEyeOne;
    public final TextView tvLoadingLabel;
    public final ImageView imvEyeTwo;
    public final ImageView btnBack;
    public long dirtyFlags;
    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.layout_header, 13);
        SPARSE_IDS.put(R.id.layout_verify, 14);
        SPARSE_IDS.put(R.id.text_layout_pass, 15);
        SPARSE_IDS.put(R.id.text_layout, 16);
        SPARSE_IDS.put(R.id.text_layout_2, 17);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        // 18-slot array: slots 0 to 12 are filled from binding tags and 13 to 17 from SPARSE_IDS;
        // the private constructor's casts depend on this order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, SPARSE_IDS));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Button) bindings[11],
                (EditText) bindings[5], (EditText) bindings[2], (EditText) bindings[8],
                (ConstraintLayout) bindings[13], (LinearLayout) bindings[14], (SmoothProgressBar) bindings[12],
                (CustomTextInputLayout) bindings[16], (CustomTextInputLayout) bindings[17], (CustomTextInputLayout) bindings[15]);
        // Every bit is raised during wiring, then narrowed below to 0x200, the full-rebind bit.
        this.dirtyFlags = -1L;
        this.mLoginButton.setTag(null);
        this.mUserInput.setTag(null);
        this.mPasswordInput.setTag(null);
        this.mHintInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnBack = (ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.imvShowPass = (ImageView) bindings[3];
        this.imvShowPass.setTag(null);
        this.tvHint = (TextView) bindings[4];
        this.tvHint.setTag(null);
        this.imvEyeOne = (ImageView) bindings[6];
        this.imvEyeOne.setTag(null);
        this.tvLoadingLabel = (TextView) bindings[7];
        this.tvLoadingLabel.setTag(null);
        this.imvEyeTwo = (ImageView) bindings[9];
        this.imvEyeTwo.setTag(null);
        this.mLoadingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback ids 1, 2 and 3 select the case in _internalCallbackOnClick; the listeners are
        // attached to imvShowPass, imvEyeOne and imvEyeTwo only under mask 0x200.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 3);
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                LoginViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // ^= true flips the boolean; the notified id is the one onChangeLatest maps to
                    // the bit that re-reads this value (34 to 0x2, 33 to 0x8, 36 to 0x20).
                    viewModel.showProgress ^= true;
                    viewModel.notifyPropertyChanged(34);
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.touched ^= true;
                    viewModel.notifyPropertyChanged(33);
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dirty ^= true;
                    viewModel.notifyPropertyChanged(36);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginViewModel mViewModel = this.mViewModel;
        String buttonText = null;
        // Stays 0 unless the model hides the user error; it is written only under mask 0x211, so
        // the default never reaches the view from a skipped branch.
        int userErrorVisibility = 0;
        boolean showUserInput;
        int userEyeImage;
        ViewModelListener userWatcher;
        ViewModelListener passwordWatcher;
        ViewModelListener hintWatcher;
        ActivityNavClickListener backListener;
        boolean showPasswordInput;
        boolean loading;
        int hintErrorVisibility;
        int hintEyeImage;
        int passwordEyeImage;
        int passwordErrorVisibility;
        int loadingVisibility;
        boolean loginEnabled;
        boolean showHintInput;

        // 0x3ff is every bit that a setter or a field change can raise; with none set, all values
        // fall to the defaults in the else branch and nothing below is written.
        if ((flag & 0x3ffL) != 0L) {
            long hintDirty = flag & 0x221L;
            // Preset to the id used when the password input is shown; it is replaced below when
            // the input is hidden or when the branch is skipped.
            passwordEyeImage = 2131230993;
            if (hintDirty != 0L) {
                if (mViewModel != null) {
                    showHintInput = mViewModel.dirty;
                } else {
                    showHintInput = false;
                }
                if (hintDirty != 0L) {
                    if (showHintInput) {
                        flag |= 0x8000L;
                    } else {
                        flag |= 0x4000L;
                    }
                }
                // 2131230993 is used while the input's flag is true and 2131230947 while it is
                // false; the same pair serves all three eye icons.
                hintEyeImage = showHintInput ? 2131230993 : 2131230947;
            } else {
                hintEyeImage = 0;
                showHintInput = false;
            }
            long userDirty = flag & 0x209L;
            if (userDirty != 0L) {
                if (mViewModel != null) {
                    showUserInput = mViewModel.touched;
                } else {
                    showUserInput = false;
                }
                if (userDirty != 0L) {
                    if (showUserInput) {
                        flag |= 0x20000L;
                    } else {
                        flag |= 0x10000L;
                    }
                }
                userEyeImage = showUserInput ? 2131230993 : 2131230947;
            } else {
                showUserInput = false;
                userEyeImage = 0;
            }
            // The watchers are tied to one model instance, so they are rebuilt only on 0x201, a
            // new model or a full rebind.
            if ((flag & 0x201L) != 0L && mViewModel != null) {
                userWatcher = new ViewModelListener(mViewModel, this.mUserInput.getId());
                passwordWatcher = new ViewModelListener(mViewModel, this.mPasswordInput.getId());
                hintWatcher = new ViewModelListener(mViewModel, this.mHintInput.getId());
                backListener = ActivityNavClickListener.RESET;
            } else {
                backListener = null;
                userWatcher = null;
                passwordWatcher = null;
                hintWatcher = null;
            }
            long passwordDirty = flag & 0x203L;
            if (passwordDirty != 0L) {
                if (mViewModel != null) {
                    // The password eye follows showProgress, which callback 1 toggles.
                    showPasswordInput = mViewModel.showProgress;
                } else {
                    showPasswordInput = false;
                }
                if (passwordDirty != 0L) {
                    if (showPasswordInput) {
                        flag |= 0x800L;
                    } else {
                        flag |= 0x400L;
                    }
                }
                if (!showPasswordInput) {
                    passwordEyeImage = 2131230947;
                }
            } else {
                showPasswordInput = false;
                passwordEyeImage = 0;
            }
            long passwordErrorDirty = flag & 0x205L;
            if (passwordErrorDirty != 0L) {
                // The error hides (8) when the model says the password is valid or no password has
                // been set yet. Example: a null password gives 8; a set password with
                // passwordValid false gives 0, so the error shows.
                boolean hidePasswordError = mViewModel != null
                        && (mViewModel.passwordValid || mViewModel.password == null);
                if (passwordErrorDirty != 0L) {
                    if (hidePasswordError) {
                        flag |= 0x800000L;
                    } else {
                        flag |= 0x400000L;
                    }
                }
                if (hidePasswordError) {
                    passwordErrorVisibility = 8;
                } else {
                    passwordErrorVisibility = 0;
                }
            } else {
                passwordErrorVisibility = 0;
            }
            long hintErrorDirty = flag & 0x241L;
            if (hintErrorDirty != 0L) {
                // The retyped password follows the same rule: its error hides when it matches or
                // is still null.
                boolean hideHintError = mViewModel != null
                        && (mViewModel.retypeMatches || mViewModel.retypePassword == null);
                if (hintErrorDirty != 0L) {
                    if (hideHintError) {
                        flag |= 0x200000L;
                    } else {
                        flag |= 0x100000L;
                    }
                }
                if (hideHintError) {
                    hintErrorVisibility = 8;
                } else {
                    hintErrorVisibility = 0;
                }
            } else {
                hintErrorVisibility = 0;
            }
            long loadingDirty = flag & 0x281L;
            if (loadingDirty != 0L) {
                if (mViewModel != null) {
                    loading = mViewModel.loading;
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        flag |= 0x2000L;
                        flag |= 0x2000000L;
                    } else {
                        flag |= 0x1000L;
                        flag |= 0x1000000L;
                    }
                }
                // The button label switches between the loading and continuel strings, and the bar
                // is visible (0) only while loading.
                if (loading) {
                    buttonText = getRoot().getContext().getResources().getString(R.string.loading);
                } else {
                    buttonText = getRoot().getContext().getResources().getString(R.string.continuel);
                }
                loadingVisibility = loading ? 0 : 8;
            } else {
                loadingVisibility = 0;
                loading = false;
            }
            // formValid drives the login button and is re-read on 0x100 (field 45), a new model or
            // a full rebind.
            if ((flag & 0x301L) != 0L && mViewModel != null) {
                loginEnabled = mViewModel.formValid;
            } else {
                loginEnabled = false;
            }
            long userErrorDirty = flag & 0x211L;
            if (userErrorDirty != 0L) {
                // Hides when the new password is valid or not yet set; otherwise
                // userErrorVisibility keeps its 0 and the label shows.
                boolean hideUserError = mViewModel != null
                        && (mViewModel.newPasswordValid || mViewModel.newPassword == null);
                if (userErrorDirty != 0L) {
                    if (hideUserError) {
                        flag |= 0x80000L;
                    } else {
                        flag |= 0x40000L;
                    }
                }
                if (hideUserError) {
                    userErrorVisibility = 8;
                }
            }
        } else {
            buttonText = null;
            backListener = null;
            userWatcher = null;
            passwordWatcher = null;
            hintWatcher = null;
            loadingVisibility = 0;
            loginEnabled = false;
            passwordEyeImage = 0;
            loading = false;
            showPasswordInput = false;
            showUserInput = false;
            userEyeImage = 0;
            showHintInput = false;
            hintEyeImage = 0;
            hintErrorVisibility = 0;
            passwordErrorVisibility = 0;
            userErrorVisibility = 0;
        }

        if ((flag & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(this.mLoginButton, buttonText);
            this.mLoadingBar.setVisibility(loadingVisibility);
            BindingAdapters.toggleSmoothProgress(this.mLoadingBar, loading);
        }
        if ((flag & 0x301L) != 0L) {
            this.mLoginButton.setEnabled(loginEnabled);
        }
        if ((flag & 0x209L) != 0L) {
            BindingAdapters.setPasswordVisible(this.mUserInput, showUserInput);
            this.imvEyeOne.setImageResource(userEyeImage);
        }
        if ((flag & 0x201L) != 0L) {
            // A null model passes null watchers to both addTextChangedListener and
            // keepNewestWatcher for each input.
            this.mUserInput.addTextChangedListener(userWatcher);
            BindingAdapters.keepNewestWatcher(this.mUserInput, userWatcher);
            this.mPasswordInput.addTextChangedListener(passwordWatcher);
            BindingAdapters.keepNewestWatcher(this.mPasswordInput, passwordWatcher);
            this.mHintInput.addTextChangedListener(hintWatcher);
            BindingAdapters.keepNewestWatcher(this.mHintInput, hintWatcher);
            this.btnBack.setOnClickListener(backListener);
        }
        if ((flag & 0x203L) != 0L) {
            BindingAdapters.setPasswordVisible(this.mPasswordInput, showPasswordInput);
            this.imvShowPass.setImageResource(passwordEyeImage);
        }
        if ((flag & 0x221L) != 0L) {
            BindingAdapters.setPasswordVisible(this.mHintInput, showHintInput);
            this.imvEyeTwo.setImageResource(hintEyeImage);
        }
        if ((flag & 0x241L) != 0L) {
            // tvTitle shows the retype error, tvHint the password error and tvLoadingLabel the
            // new-password error, each under its own mask.
            this.tvTitle.setVisibility(hintErrorVisibility);
        }
        // The callbacks are attached only on a full rebind, because the ClickHandler listeners
        // never change and read the model when clicked.
        if ((flag & 0x200L) != 0L) {
            this.imvShowPass.setOnClickListener(mCallback1);
            this.imvEyeOne.setOnClickListener(mCallback2);
            this.imvEyeTwo.setOnClickListener(mCallback3);
        }
        if ((flag & 0x205L) != 0L) {
            this.tvHint.setVisibility(passwordErrorVisibility);
        }
        if ((flag & 0x211L) != 0L) {
            this.tvLoadingLabel.setVisibility(userErrorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int position, Object object, int fieldId) {
        switch (position) {
            case 0:
                return onChangeLatest((LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLatest(LoginViewModel t, int fieldId) {
        // Field 0, the whole-object change, raises 0x1, the same bit as a new model, so every
        // value is recomputed; each other id raises one bit that a single mask reads.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLogin(LoginViewModel Login) {
        updateRegistration(0, Login);
        this.mViewModel = Login;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setLogin((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
