/*
 * Binds a six-digit verification screen to a VerifyCodeViewModel. setViewModel registers the model
 * as observed field 0, and onChangeForm maps its property changes to dirty bits. executeBindings
 * then reads and clears the bits and updates only the views whose mask they touch: watchers,
 * listeners and phone text; error text; loading state; and the submit button's enabled state.
 * Construction and invalidateAll set only bit 0x10, which every mask includes, so the first pass
 * binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.DigitTextWatcher;
import app.auth.VerifyCodeViewModel;
import app.auth.ActionClickListener;
import app.ui2.BaseActivity;
import callback.ClickHandler;

public class VerifyFormBinding extends VerifyBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the header and verify layouts, found by ID, to slots 13 and 14 of the fifteen-slot
     * bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_header, 13);
        viewIds.put(R.id.layout_verify, 14);
    }

    /**
     * Dirty bits: 0x1 means the model was set or field id 0 changed, 0x2 means field id 47, 0x4
     * means field id 32, 0x8 means field id 45, and 0x10 means a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public final ImageView backButton;
    public final Button resendButton;
    public final TextView phoneText;
    public final TextView errorText;

    /**
     * Built once in the constructor and attached only when bit 0x10 is set, so it is kept across
     * model changes.
     */
    public final View.OnClickListener backListener;

    public VerifyFormBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private VerifyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[11]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (SmoothProgressBar) bindings[12]
        );
        this.submitButton.setTag(null);
        this.digit1Input.setTag(null);
        this.digit2Input.setTag(null);
        this.digit3Input.setTag(null);
        this.digit4Input.setTag(null);
        this.digit5Input.setTag(null);
        this.digit6Input.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.resendButton = (Button) bindings[10];
        this.resendButton.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler receives this binding as its ClickCallback and source id 1.
        backListener = new ClickHandler(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VerifyCodeViewModel Form) {
        // After this call, property changes on the new model reach onFieldChange with localFieldId
        // 0, and the previous model is unregistered from that slot.
        updateRegistration(0, Form);
        this.viewModel = Form;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeForm((VerifyCodeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised field id sets one bit and returns true, so the framework schedules a rebind.
     * Unknown ids return false.
     */
    private boolean onChangeForm(VerifyCodeViewModel Form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets a new
            // bit, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VerifyCodeViewModel form = viewModel;
        DigitTextWatcher digit3Watcher;
        DigitTextWatcher digit6Watcher;
        DigitTextWatcher digit5Watcher;
        DigitTextWatcher digit2Watcher;
        boolean formEnableSubmit;
        String formError;
        ActionClickListener resendClickListener;
        String formButtonLabel;
        String formPhone;
        DigitTextWatcher digit1Watcher;
        ActionClickListener submitClickListener;
        DigitTextWatcher digit4Watcher;
        boolean formIsLoading;
        int loadingBarVisibility;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x11 (model set or full invalidation) rebuilds every watcher and listener, so a
            // plain property change creates no new ones. Each DigitTextWatcher gets the form, a
            // target input and a position from 0 to 5. ActionClickListener gets code 0 for resend
            // and 1 for submit.
            if ((dirtyFlags & 0x11L) != 0L && form != null) {
                // each digit watcher receives the input that follows its own
                digit4Watcher = new DigitTextWatcher(form, this.digit5Input, 3);
                resendClickListener = new ActionClickListener(form, 0);
                digit3Watcher = new DigitTextWatcher(form, this.digit4Input, 2);
                digit1Watcher = new DigitTextWatcher(form, this.digit2Input, 0);
                submitClickListener = new ActionClickListener(form, 1);
                digit6Watcher = new DigitTextWatcher(form, this.digit6Input, 5);
                digit5Watcher = new DigitTextWatcher(form, this.digit6Input, 4);
                formPhone = form.phone;
                digit2Watcher = new DigitTextWatcher(form, this.digit3Input, 1);
            } else {
                resendClickListener = null;
                submitClickListener = null;
                digit4Watcher = null;
                digit1Watcher = null;
                formPhone = null;
                digit3Watcher = null;
                digit6Watcher = null;
                digit5Watcher = null;
                digit2Watcher = null;
            }

            // Mask 0x13 adds field 47. An error change alone, with flags 0x2, refreshes only the
            // error text.
            formError = (dirtyFlags & 0x13L) != 0L && form != null ? form.errorText : null;

            // Mask 0x15 adds field 32. Example: a field 32 change gives flags 0x4; 0x4 & 0x15 is
            // 4, so the label, bar visibility and progress update. Meanwhile 0x4 & 0x11, 0x4 &
            // 0x13 and 0x4 & 0x19 are all 0, so nothing else is touched.
            long loadingFlags = dirtyFlags & 0x15L;
            if (loadingFlags != 0L) {
                if (form != null) {
                    formIsLoading = form.loading;
                } else {
                    formIsLoading = false;
                }
                if (loadingFlags != 0L) {
                    if (formIsLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // While loading, the button shows R.string.loading; otherwise it shows
                // R.string.continuel. Both are resolved through the root view's context.
                if (formIsLoading) {
                    formButtonLabel = getRoot().getContext().getResources().getString(R.string.loading);
                } else {
                    formButtonLabel = getRoot().getContext().getResources().getString(R.string.continuel);
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space when idle.
                loadingBarVisibility = formIsLoading ? 0 : 8;
            } else {
                // When no loading-related bit is set these defaults go unused, because the setters
                // below check the same 0x15 mask.
                loadingBarVisibility = 0;
                formButtonLabel = null;
                formIsLoading = false;
            }

            // the code is complete once it has six characters and no placeholder left
            if ((dirtyFlags & 0x19L) != 0L && form != null && (form.passcode.length() == 6 && form.passcode.indexOf("_") == -1)) {
                // Mask 0x19 adds field 45. Example: a passcode of "123456" enables submit, while
                // "12_456" (six long but with a placeholder) and "12345" do not. passcode is
                // dereferenced without a check, so it must be non-null whenever this mask matches
                // with a model set.
                formEnableSubmit = true;
            } else {
                formEnableSubmit = false;
            }
        } else {
            formEnableSubmit = false;
            formIsLoading = false;
            formButtonLabel = null;
            submitClickListener = null;
            digit1Watcher = null;
            digit3Watcher = null;
            digit6Watcher = null;
            digit5Watcher = null;
            digit2Watcher = null;
            formPhone = null;
            resendClickListener = null;
            formError = null;
            loadingBarVisibility = 0;
            digit4Watcher = null;
        }

        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, formButtonLabel);
            this.loadingBar.setVisibility(loadingBarVisibility);
            BindingAdapters.toggleSmoothProgress(this.loadingBar, formIsLoading);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.submitButton.setEnabled(formEnableSubmit);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // setOnClickListener with null, which happens for a null model, removes the previous
            // handler.
            this.submitButton.setOnClickListener(submitClickListener);
            this.digit1Input.addTextChangedListener(digit1Watcher);
            BindingAdapters.keepNewestWatcher(this.digit1Input, digit1Watcher);
            this.digit2Input.addTextChangedListener(digit2Watcher);
            BindingAdapters.keepNewestWatcher(this.digit2Input, digit2Watcher);
            this.digit3Input.addTextChangedListener(digit3Watcher);
            BindingAdapters.keepNewestWatcher(this.digit3Input, digit3Watcher);
            this.digit4Input.addTextChangedListener(digit4Watcher);
            BindingAdapters.keepNewestWatcher(this.digit4Input, digit4Watcher);
            this.digit5Input.addTextChangedListener(digit5Watcher);
            BindingAdapters.keepNewestWatcher(this.digit5Input, digit5Watcher);
            this.digit6Input.addTextChangedListener(digit6Watcher);
            BindingAdapters.keepNewestWatcher(this.digit6Input, digit6Watcher);
            this.resendButton.setOnClickListener(resendClickListener);
            TextViewBindingAdapter.setText(this.phoneText, formPhone);
        }
        // Only construction and invalidateAll set bit 0x10, so the back listener is attached once
        // per full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.backButton.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, formError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is ignored, so any click routed here finishes the activity. The root
        // view's context must be a BaseActivity, or the cast throws ClassCastException.
        if ((BaseActivity) getRoot().getContext() != null) {
            ((BaseActivity) getRoot().getContext()).finish();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone is enough for a full rebind, because every mask in executeBindings
            // contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 18 is the only one taken; any other id returns false.
        if (18 == variableId) {
            setViewModel((VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
