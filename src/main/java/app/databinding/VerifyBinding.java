/*
 * Binds a verify screen's views to a LoginViewModel by recording changes as bits in dirtyFlags
 * and, on rebind, recomputing only the view values whose mask overlaps those bits. setViewModel
 * and onFieldChange set bits 0x1 to 0x20, while the constructor and invalidateAll set 0x40, which
 * every mask includes, to force a full pass. executeBindings takes the flags and clears them under
 * the lock before reading the model. Three ClickHandler listeners send back and toggle clicks to
 * _internalCallbackOnClick, which flips model fields and notifies, so onFieldChange marks bits for
 * the next rebind.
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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.auth.PasswordTextWatcher;
import app.auth.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.ui.DispatchClickListener;
import app.ui2.BaseActivity;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public class VerifyBinding extends LoginBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps layout ids that carry no binding tag to slots 11 to 14 of the bindings array that the
     * private constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each bit marks one pending change. Every shown read and write happens inside
     * synchronized(this), and the constructor replaces the initial -1 with 64.
     */
    public long dirtyFlags = -1L;
    public final ImageView backButton;
    public final ImageView firstToggleButton;
    public final TextView firstErrorText;
    public final ImageView secondToggleButton;
    public final TextView secondErrorText;
    public final TextView noteText;
    /**
     * Created once in the constructor and attached only during a pass where bit 0x40 is set.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener firstToggleListener;
    public final View.OnClickListener secondToggleListener;

    static {
        viewIdMap.put(R.id.layout_header, 11);
        viewIdMap.put(R.id.layout_verify, 12);
        viewIdMap.put(R.id.text_layout, 13);
        viewIdMap.put(R.id.text_layout_2, 14);
    }

    public VerifyBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 15 slots: indexes 0 to 10 come from tagged views and 11 to 14 from
        // viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private VerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count, which matches the single registration slot 0 that
        // setViewModel uses.
        super(bindingComponent, view, 1, (Button) bindings[9], (EditText) bindings[2], (EditText) bindings[5], (ConstraintLayout) bindings[11], (LinearLayout) bindings[12], (SmoothProgressBar) bindings[10], (CustomTextInputLayout) bindings[13], (CustomTextInputLayout) bindings[14]);
        // Clears the tags the layout used for lookup, once each view is held in a field.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.firstToggleButton = (ImageView) bindings[3];
        this.firstToggleButton.setTag(null);
        this.firstErrorText = (TextView) bindings[4];
        this.firstErrorText.setTag(null);
        this.secondToggleButton = (ImageView) bindings[6];
        this.secondToggleButton.setTag(null);
        this.secondErrorText = (TextView) bindings[7];
        this.secondErrorText.setTag(null);
        this.noteText = (TextView) bindings[8];
        this.noteText.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so the view can find its binding later.
        view.setTag(R.id.dataBinding, this);
        // The number passed to each ClickHandler comes back as the operator in
        // _internalCallbackOnClick: 1 is back, 2 is the first toggle, 3 is the second.
        this.backClickListener = new ClickHandler(this, 1);
        this.firstToggleListener = new ClickHandler(this, 2);
        this.secondToggleListener = new ClickHandler(this, 3);
        // Bit 0x40 is in every mask in executeBindings, so the first pass updates every view and
        // attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int operator, View view) {
        // Operator 1 finishes the hosting activity, 2 flips loading and 3 flips saving. A null
        // viewModel makes either toggle do nothing.
        if (operator != 1) {
            if (operator != 2) {
                if (operator == 3) {
                    LoginViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Notifying 36 reaches onFieldChange, which sets bit 0x4 so the next pass
                        // redraws only the second toggle and its input.
                        viewModel.saving = !viewModel.saving;
                        viewModel.notifyPropertyChanged(36);
                    }
                }
            } else {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Notifying 34 sets bit 0x2, which the 0x43 mask picks up to redraw the first
                    // toggle and the email input.
                    viewModel.loading = !viewModel.loading;
                    viewModel.notifyPropertyChanged(34);
                }
            }
        } else if ((BaseActivity) getRoot().getContext() != null) {
            ((BaseActivity) getRoot().getContext()).finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Clearing the flags under the lock means a change made during this pass sets bits
            // again and is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        PasswordTextWatcher emailInputTextWatcher;
        PasswordTextWatcher passwordInputTextWatcher;
        DispatchClickListener submitClickListener;
        int firstErrorVisibility;
        int secondErrorVisibility;
        boolean showPassword;
        boolean loading;
        boolean buttonEnabled;
        int loginProgressVisibility;
        int secondToggleImage;
        String loginButtonText;
        int firstToggleImage;
        String noteMessage;
        boolean showSecondPassword;
        // 0x7f covers every bit the shown methods set. If none is set, the defaults below apply
        // and no view mask matches.
        if ((0x7fL & dirty) != 0L) {
            // Example: after a saving change dirty is 0x04, so 0x04 & 0x45 is nonzero while the
            // 0x41, 0x43, 0x49, 0x59 and 0x61 masks give zero. Only the second toggle is
            // recomputed.
            long secondToggleDirty = dirty & 0x45L;
            firstToggleImage = 2131230993;
            if (secondToggleDirty != 0L) {
                if (viewModel != null) {
                    showSecondPassword = viewModel.saving;
                } else {
                    showSecondPassword = false;
                }
                if (secondToggleDirty != 0L) {
                    // These higher bits are OR'd in for each branch. Of them, only 0x200000 is
                    // tested later in this method.
                    dirty |= showSecondPassword ? 4096L : 2048L;
                }
                // The image switches between two drawable resource ids depending on the saving
                // flag.
                secondToggleImage = showSecondPassword ? 2131230993 : 2131230947;
            } else {
                secondToggleImage = 0;
                showSecondPassword = false;
            }
            long viewModelDirty = dirty & 0x41L;
            // Visibility starts as 8 (GONE) and becomes 0 (VISIBLE) only when busy is true.
            loginProgressVisibility = 8;
            if (viewModelDirty != 0L) {
                boolean hideFirstError;
                boolean hideSecondError;
                if (viewModel != null) {
                    // The first error shows only when newPassword is non-null and not valid. An
                    // untouched null field keeps it hidden.
                    if (!viewModel.newPasswordValid && viewModel.newPassword != null) {
                        hideFirstError = false;
                    } else {
                        hideFirstError = true;
                    }
                    int emailInputId = this.emailInput.getId();
                    // Both watchers get the model plus the id of the field they watch, so one
                    // watcher class can tell the two inputs apart.
                    emailInputTextWatcher = new PasswordTextWatcher(viewModel, emailInputId);
                    int passwordInputId = this.passwordInput.getId();
                    passwordInputTextWatcher = new PasswordTextWatcher(viewModel, passwordInputId);
                    // Same rule as the first error: it shows only when retypedPassword is non-null
                    // and passwordsMatch is false.
                    if (!viewModel.passwordsMatch && viewModel.retypedPassword != null) {
                        hideSecondError = false;
                    } else {
                        hideSecondError = true;
                    }
                    submitClickListener = new DispatchClickListener(viewModel);
                } else {
                    emailInputTextWatcher = null;
                    // With no model, both flags are false, so both error texts get visibility 0
                    // and are shown.
                    hideSecondError = false;
                    hideFirstError = false;
                    passwordInputTextWatcher = null;
                    submitClickListener = null;
                }
                if (viewModelDirty != 0L) {
                    dirty |= hideFirstError ? 1048576L : 524288L;
                }
                if ((0x41L & dirty) != 0L) {
                    dirty |= hideSecondError ? 16384L : 8192L;
                }
                firstErrorVisibility = hideFirstError ? 8 : 0;
                secondErrorVisibility = hideSecondError ? 8 : 0;
            } else {
                emailInputTextWatcher = null;
                secondErrorVisibility = 0;
                firstErrorVisibility = 0;
                passwordInputTextWatcher = null;
                submitClickListener = null;
            }
            long firstToggleDirty = dirty & 0x43L;
            if (firstToggleDirty != 0L) {
                if (viewModel != null) {
                    showPassword = viewModel.loading;
                } else {
                    showPassword = false;
                }
                if (firstToggleDirty != 0L) {
                    dirty |= showPassword ? 256L : 128L;
                }
                if (!showPassword) {
                    firstToggleImage = 2131230947;
                }
            } else {
                showPassword = false;
                firstToggleImage = 0;
            }
            // The note text is set whenever the model, property 47 or a full pass is dirty, as
            // long as a model exists.
            noteMessage = (dirty & 0x49L) != 0L && viewModel != null ? "* Thông tin bắt buộc." : null;
            // 0x61 covers the model, property 32 and a full pass, which are the triggers for
            // re-reading busy.
            long loadingDirty = dirty & 0x61L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loading = viewModel.busy;
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirty = dirty | 0x400L | 65536L;
                    } else {
                        dirty = dirty | 0x200L | 32768L;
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
                loginButtonText = resources.getString(textRes);
                if (loading) {
                    loginProgressVisibility = 0;
                }
            } else {
                loading = false;
                loginButtonText = null;
                loginProgressVisibility = 0;
            }
            // 0x59 covers the model, properties 47 and 45 and a full pass. canSubmit drives both
            // the button and the note colour.
            long enabledDirty = dirty & 0x59L;
            if (enabledDirty != 0L) {
                if (viewModel != null) {
                    buttonEnabled = viewModel.canSubmit;
                } else {
                    buttonEnabled = false;
                }
                if (enabledDirty != 0L) {
                    if (buttonEnabled) {
                        dirty |= 0x400000L;
                    } else {
                        dirty |= 0x200000L;
                    }
                }
            } else {
                buttonEnabled = false;
            }
        } else {
            buttonEnabled = false;
            loading = false;
            showSecondPassword = false;
            showPassword = false;
            loginButtonText = null;
            emailInputTextWatcher = null;
            secondErrorVisibility = 0;
            passwordInputTextWatcher = null;
            submitClickListener = null;
            firstErrorVisibility = 0;
            noteMessage = null;
            firstToggleImage = 0;
            secondToggleImage = 0;
            loginProgressVisibility = 0;
        }
        // The note uses the neutral color while the button is enabled or while it shows the required-fields hint.
        boolean isRequiredNote;
        // Runs only when canSubmit is false. With a model present, the note text is the
        // required-fields text, so the comparison gives true.
        if ((dirty & 0x200000L) != 0L) {
            if (viewModel != null) {
                noteMessage = "* Thông tin bắt buộc.";
            }
            if (noteMessage != null) {
                isRequiredNote = noteMessage.equals("* Thông tin bắt buộc.");
            } else {
                isRequiredNote = false;
            }
        } else {
            isRequiredNote = false;
        }
        long noteColorDirty = dirty & 0x59L;
        int noteTextColor;
        if (noteColorDirty != 0L) {
            // An enabled button forces the neutral colour whatever the note says. Example: if
            // canSubmit is false and the model is null, both checks are false, so the colour is
            // red.
            if (buttonEnabled) {
                isRequiredNote = true;
            }
            if (noteColorDirty != 0L) {
                dirty |= isRequiredNote ? 262144L : 131072L;
            }
            if (isRequiredNote) {
                noteTextColor = ViewDataBinding.getColorFromResource(this.noteText, R.color.colorBrownDisableText);
            } else {
                noteTextColor = ViewDataBinding.getColorFromResource(this.noteText, R.color.holo_red_dark);
            }
        } else {
            noteTextColor = 0;
        }
        // Each block below writes views only if its mask matches, so unrelated properties leave
        // these views untouched.
        if ((dirty & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, loginButtonText);
            this.progressBar.setVisibility(loginProgressVisibility);
            BindingAdapters.toggleSmoothProgress(this.progressBar, loading);
        }
        // 0x51 leaves out property 47 (0x8), which changes the note but not the enabled state of
        // the button.
        if ((0x51L & dirty) != 0L) {
            this.submitButton.setEnabled(buttonEnabled);
        }
        if ((0x41L & dirty) != 0L) {
            // The click listener and watchers are rebuilt for every new model and are null when
            // the model is null.
            this.submitButton.setOnClickListener(submitClickListener);
            // A new watcher is added on every pass that has the model bit set, and
            // keepNewestWatcher is then called with that same instance.
            this.emailInput.addTextChangedListener(emailInputTextWatcher);
            BindingAdapters.keepNewestWatcher(this.emailInput, emailInputTextWatcher);
            this.passwordInput.addTextChangedListener(passwordInputTextWatcher);
            BindingAdapters.keepNewestWatcher(this.passwordInput, passwordInputTextWatcher);
            this.firstErrorText.setVisibility(firstErrorVisibility);
            this.secondErrorText.setVisibility(secondErrorVisibility);
        }
        if ((0x43L & dirty) != 0L) {
            BindingAdapters.setPasswordVisible(this.emailInput, showPassword);
            this.firstToggleButton.setImageResource(firstToggleImage);
        }
        if ((0x45L & dirty) != 0L) {
            BindingAdapters.setPasswordVisible(this.passwordInput, showSecondPassword);
            this.secondToggleButton.setImageResource(secondToggleImage);
        }
        // Listeners depend on no model value, so only a full pass (0x40) attaches them.
        if ((0x40L & dirty) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.firstToggleButton.setOnClickListener(this.firstToggleListener);
            this.secondToggleButton.setOnClickListener(this.secondToggleListener);
        }
        if ((0x49L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, noteMessage);
        }
        if ((dirty & 0x59L) != 0L) {
            this.noteText.setTextColor(noteTextColor);
        }
    }

    @Override
    public boolean onFieldChange(int operator, Object argument1, int position) {
        // Only registration slot 0, the model set in setViewModel, is handled. A property id with
        // no listed bit returns false, and no rebind follows.
        if (operator != 0) {
            return false;
        }
        // Property 0 marks the whole model as changed, the same as setting a new model.
        LoginViewModel loginViewModel = (LoginViewModel) argument1;
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (position == 34) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else if (position == 36) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (position == 47) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else if (position == 45) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else {
            if (position != 32) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        }
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Registering in slot 0 makes later property changes on this model reach onFieldChange
        // with operator 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 18 is the variable id that setVariable accepts, so listeners of this binding learn the
        // model was replaced.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because bit 0x40 alone already matches every mask.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
