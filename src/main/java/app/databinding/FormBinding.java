/*
 * Binds a six-box verification code form to a VerifyState. It attaches text watchers and click
 * listeners, shows the state's phone as the title, swaps the submit text and progress bar while
 * loading, and enables submit once the code template is full. Change notifications and setState
 * set bits in dirtyFlags. executeBindings copies and clears those bits under the object's lock,
 * then recomputes and applies only the view groups whose mask matches. Bit 0x8 stands for a full
 * refresh, and it is what the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import signup.VerifyCodeWatcher;
import app.auth.ToolbarClickListener;
import signup.VerifyClickListener;
import signup.VerifyState;

import vn.tellenix.xuanhung.R;

public class FormBinding extends VerifyStateBindingBase {

    /**
     * Maps the header and verify layout ids to binding slots 12 and 13, which is why mapBindings
     * is asked for 14 slots (0 to 13).
     */
    public static final SparseIntArray sViews;
    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.layout_header, 12);
        sViews.put(R.id.layout_verify, 13);
    }
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Button submitButton2;
    @NonNull
    public final TextView titleView;
    /**
     * Bits: 0x1 means the state was replaced or its field 0 changed, 0x2 is state field 32, 0x4 is
     * state field 45, and 0x8 is a full refresh. The value -1 sets every bit until the constructor
     * narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    public FormBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViews));
    }

    private FormBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Local field count 1 covers the single observed object, the VerifyState that setState
        // registers in slot 0; each cast below must match the slot the layout assigned to that
        // view.
        super(bindingComponent, root, 1
                , (Button) bindings[10]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (SmoothProgressBar) bindings[11]
        );
        // Each bound view's tag is cleared once mapBindings has placed the view in the bindings
        // array.
        this.submitButton.setTag(null);
        this.codeInput1.setTag(null);
        this.codeInput2.setTag(null);
        this.codeInput3.setTag(null);
        this.codeInput4.setTag(null);
        this.codeInput5.setTag(null);
        this.codeInput6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.submitButton2 = (Button) bindings[9];
        this.submitButton2.setTag(null);
        this.progressBar.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the root view be mapped
        // back to its binding.
        root.setTag(R.id.dataBinding, this);
        // 0x8 lies in every mask that executeBindings uses (0xf, 0x9, 0xb and 0xd), so the first
        // pass binds everything.
        synchronized(this) {
             dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so bits set by another thread during
        // this pass survive into the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The state is read once, so the whole pass works on one state object even if setState
        // runs in the meantime.
        final VerifyState state = this.state;

        VerifyCodeWatcher codeInput1Watcher = null;
        VerifyCodeWatcher codeInput2Watcher = null;
        VerifyCodeWatcher codeInput3Watcher = null;
        VerifyCodeWatcher codeInput4Watcher = null;
        VerifyCodeWatcher codeInput5Watcher = null;
        VerifyCodeWatcher codeInput6Watcher = null;
        VerifyClickListener submitClickListener = null;
        VerifyClickListener submitButton2ClickListener = null;
        ToolbarClickListener iconClickListenerSet = null;
        String toolbarTitle = null;
        String submitButtonText = null;
        int progressVisibility = 0;
        boolean loading = false;
        boolean codeComplete = false;

        // With a null state, the listeners and title stay null and loading stays false. The form
        // then shows its not-loading text, hides the progress bar and disables submit.
        if ((dirtyFlags & 0xfL) != 0) {

            // The listeners and title depend on the state object itself, so only bits 0x1 and 0x8
            // rebuild them; the field bits 0x2 and 0x4 leave them alone.
            if ((dirtyFlags & 0x9L) != 0 && state != null) {
                // Each watcher gets the state, the input after the one it is attached to, and its
                // zero-based position. For example, codeInput4's watcher gets codeInput5 and 3,
                // while the sixth watcher gets codeInput6 itself with 5.
                codeInput4Watcher = new VerifyCodeWatcher(state, this.codeInput5, 3);
                submitButton2ClickListener = new VerifyClickListener(state, 0);
                codeInput3Watcher = new VerifyCodeWatcher(state, this.codeInput4, 2);
                codeInput1Watcher = new VerifyCodeWatcher(state, this.codeInput2, 0);
                submitClickListener = new VerifyClickListener(state, 1);
                codeInput6Watcher = new VerifyCodeWatcher(state, this.codeInput6, 5);
                codeInput5Watcher = new VerifyCodeWatcher(state, this.codeInput6, 4);
                toolbarTitle = state.phone;
                iconClickListenerSet = ToolbarClickListener.MAIN_REDIRECT;
                codeInput2Watcher = new VerifyCodeWatcher(state, this.codeInput3, 1);
            }
            // Mask 0xb covers a replaced state, field 32 or a full refresh. For example, dirty 0x2
            // alone redoes the button text and progress bar but skips the listeners (0x9) and the
            // enabled flag (0xd).
            if ((dirtyFlags & 0xbL) != 0) {
                if (state != null) {
                    loading = state.loading;
                }
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
                if (loading) {
                    submitButtonText = this.submitButton.getContext().getResources().getString(R.string.loading);
                } else {
                    submitButtonText = this.submitButton.getContext().getResources().getString(R.string.continuel);
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the progress bar is visible only
                // while loading.
                progressVisibility = loading ? 0 : 8;
            }
            // the code counts as complete once all six digits are filled in
            if ((dirtyFlags & 0xdL) != 0 && state != null
                    && (state.codeTemplate.length() == 6 && state.codeTemplate.indexOf("_") == -1)) {
                // For example, "12345_" has length 6 but contains "_", so submit stays disabled,
                // while "123456" enables it; any length other than 6 also leaves it disabled.
                codeComplete = true;
            }
        }

        // Each applier reuses the mask of the block that computed its values, so a group whose
        // inputs did not change keeps its current view state.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
            this.progressBar.setVisibility(progressVisibility);
            BindingAdapters.toggleSmoothProgress(this.progressBar, loading);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(codeComplete);
        }

        // addTextChangedListener appends rather than replaces, so each pass matching 0x9 adds
        // another watcher to every code input; keepNewestWatcher then receives that same watcher.
        if ((dirtyFlags & 0x9L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.codeInput1.addTextChangedListener(codeInput1Watcher);
            BindingAdapters.keepNewestWatcher(this.codeInput1, codeInput1Watcher);
            this.codeInput2.addTextChangedListener(codeInput2Watcher);
            BindingAdapters.keepNewestWatcher(this.codeInput2, codeInput2Watcher);
            this.codeInput3.addTextChangedListener(codeInput3Watcher);
            BindingAdapters.keepNewestWatcher(this.codeInput3, codeInput3Watcher);
            this.codeInput4.addTextChangedListener(codeInput4Watcher);
            BindingAdapters.keepNewestWatcher(this.codeInput4, codeInput4Watcher);
            this.codeInput5.addTextChangedListener(codeInput5Watcher);
            BindingAdapters.keepNewestWatcher(this.codeInput5, codeInput5Watcher);
            this.codeInput6.addTextChangedListener(codeInput6Watcher);
            BindingAdapters.keepNewestWatcher(this.codeInput6, codeInput6Watcher);
            this.iconView.setOnClickListener(iconClickListenerSet);
            TextViewBindingAdapter.setText(this.titleView, toolbarTitle);
            this.submitButton2.setOnClickListener(submitButton2ClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // Only local field 0 is observed, which is the VerifyState registered by setState; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((VerifyState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(VerifyState object, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, while 32 and 45 set the narrower
        // 0x2 and 0x4. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable VerifyState state) {
        // Registering in slot 0 routes this state's property changes to onFieldChange and replaces
        // whatever was registered there before.
        updateRegistration(0, state);
        super.state = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 18 is the same variable id that setVariable accepts for the state.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already selects every group in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is recognised; any other id returns false without touching the
        // binding.
        if (18 == variableId) {
            setState((VerifyState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
