/*
 * Binds a password-change form to a ChangePasswordViewModel: two password inputs with show/hide
 * icons and error texts, a status note, a submit button and a loading bar. Changes arrive through
 * onFieldChange, which turns the model's property ids into bits of dirtyFlags, or through
 * setViewModel and invalidateAll, and each then requests a rebind. executeBindings takes and
 * clears those bits under the lock, computes from the model only the values whose bits are set,
 * then writes them to the views. Clicks on the two toggle icons come back through
 * _internalCallbackOnClick, which flips a model flag and notifies it, starting the cycle again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.flow.ActionClickListener;
import app.account.flow.ChangePasswordViewModel;
import app.account.flow.NewPasswordWatcher;
import callback.ClickHandler;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public class RegisterBinding extends VerifyFormBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Slots in the mapBindings array for layout ids that carry no binding tag; the constructor
     * reads slots 0 to 10 for the other views, and these fill 11 to 14 of the 15.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layout_header, 11);
        viewIdIndexes.put(R.id.layout_verify, 12);
        viewIdIndexes.put(R.id.text_layout, 13);
        viewIdIndexes.put(R.id.text_layout_2, 14);
    }

    public final ImageView togglePasswordIcon;
    /**
     * Built once in the constructor as ClickHandler instances with source ids 1 and 2; they are
     * attached to the toggle icons only when bit 0x40 is set.
     */
    public final View.OnClickListener firstIconClickListener;
    public final View.OnClickListener secondIconClickListener;
    public final ImageView toggleFirstIcon;
    public final TextView errorTextFirst;
    public final ImageView toggleSecondIcon;
    public final TextView errorTextSecond;
    // views
    public final TextView statusText;
    /**
     * Pending-change bits, read and written under synchronized(this): 0x1 view model replaced or
     * field 0 changed, 0x2 field 34, 0x4 field 36, 0x8 field 47, 0x10 field 45, 0x20 field 32,
     * 0x40 full invalidation. The constructor replaces the -1 start value with 0x40.
     */
    public long dirtyFlags = -1L;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the inflated tree, using viewIdIndexes for the
        // untagged ids, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setViewModel registers as
        // slot 0; the slots passed here must follow the base constructor's parameter order.
        super(bindingComponent, root, 1,
                (Button) bindings[9],
                (EditText) bindings[2],
                (EditText) bindings[5],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[12],
                (SmoothProgressBar) bindings[10],
                (CustomTextInputLayout) bindings[13],
                (CustomTextInputLayout) bindings[14]
        );


        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.togglePasswordIcon = (ImageView) bindings[1];
        this.togglePasswordIcon.setTag(null);

        this.toggleFirstIcon = (ImageView) bindings[3];
        this.toggleFirstIcon.setTag(null);

        this.errorTextFirst = (TextView) bindings[4];
        this.errorTextFirst.setTag(null);

        this.toggleSecondIcon = (ImageView) bindings[6];
        this.toggleSecondIcon.setTag(null);

        this.errorTextSecond = (TextView) bindings[7];
        this.errorTextSecond.setTag(null);

        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);

        this.loadingBar.setTag(null);

        // Storing this binding on the root under R.id.dataBinding lets it be found from the root
        // view later.
        root.setTag(R.id.dataBinding, this);

        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on; it ignores any
        // other id.
        this.firstIconClickListener = new ClickHandler(this, 1);
        this.secondIconClickListener = new ClickHandler(this, 2);

        // Only 0x40 is set: every compute and apply mask below includes 0x40, so the first
        // executeBindings fills every view, including the icon click listeners that no other bit
        // attaches.
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        requestRebind();
    }

    /**
     * Icon 1 flips viewModel.saved and icon 2 flips viewModel.failed, each followed by
     * notifyPropertyChanged with the id that onFieldChange maps back to bit 0x2 or 0x4; with no
     * view model a click does nothing. Example: saved false, click icon 1, saved becomes true,
     * field 34 sets bit 0x2, and the next pass shows the first password and swaps its icon.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {

            case 1: {
                ChangePasswordViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.saved ^= true;
                    viewModel.notifyPropertyChanged(34);
                }
                break;
            }

            case 2: {
                ChangePasswordViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.failed ^= true;
                    viewModel.notifyPropertyChanged(36);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and zeroing the bits inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActionClickListener submitClickListener = null;
        NewPasswordWatcher submitTextWatcher1 = null;
        NewPasswordWatcher submitTextWatcher2 = null;
        boolean isSaved = false;
        ActionClickListener submitClickListener1 = null;
        boolean isLoading = false;
        String loadingText = null;
        String requiredNote = null;
        ChangePasswordViewModel viewModel = this.viewModel;
        boolean isFailed = false;
        boolean loginButtonEnabled = false;
        int visibilityIndexOne = 0;
        int visibilityIndexTwo = 0;
        int iconIndexOne = 0;
        int iconIndexTwo = 0;

        int loadingVisibility = 0;

        // 0x7f covers every input bit; the blocks inside read only the model values whose bits are
        // set.
        if ((dirty & 0x7f) != 0) {

            // Bits 0x4 (field 36), 0x1 or 0x40 re-read failed, and the second icon takes one of
            // two fixed resource ids from it. The higher bits set here and in later blocks record
            // which branch was taken; only 0x200000 is tested again below.
            if ((dirty & 0x45) != 0) {
                if (viewModel != null) {
                    isFailed = viewModel.failed;
                }
                if ((dirty & 0x45) != 0) {
                    if (isFailed) {
                        dirty |= 0x1000L;
                    } else {
                        dirty |= 0x800L;
                    }
                }
                iconIndexTwo = isFailed ? 2131230993 : 2131230947;
            }

            // Watchers and click listeners are rebuilt only when the view model is replaced, field
            // 0 changes or everything is invalidated. An error text is hidden when its value is
            // valid or still null; with no view model both flags stay false, so both error texts
            // show.
            if ((dirty & 0x41) != 0) {
                // a flag is set when the error text should be hidden
                boolean isValidEmailWithEmptyInput = false;
                boolean isValidPassWithEmptyInput = false;
                if (viewModel != null) {
                    isValidEmailWithEmptyInput = viewModel.newPasswordValid || viewModel.newPassword == null;
                    final int firstInputID = firstInput.getId();
                    submitTextWatcher1 = new NewPasswordWatcher(viewModel, firstInputID);
                    final int secondInputID = secondInput.getId();
                    submitTextWatcher2 = new NewPasswordWatcher(viewModel, secondInputID);
                    isValidPassWithEmptyInput = viewModel.passwordMatch || viewModel.retypePassword == null;
                    // Action 0 goes on the submit button and action 1 on togglePasswordIcon, as
                    // the apply step below shows.
                    submitClickListener = new ActionClickListener(viewModel, 0);
                    submitClickListener1 = new ActionClickListener(viewModel, 1);

                }

                if ((dirty & 0x41) != 0) {
                    if (isValidEmailWithEmptyInput) {
                        dirty |= 0x100000L;
                    } else {
                        dirty |= 0x80000L;
                    }
                }

                if ((dirty & 0x41) != 0) {
                    if (isValidPassWithEmptyInput) {
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }

                visibilityIndexOne = isValidEmailWithEmptyInput ? View.GONE : View.VISIBLE;
                visibilityIndexTwo = isValidPassWithEmptyInput ? View.GONE : View.VISIBLE;
            }

            // saved (field 34, bit 0x2) drives both the first input's password visibility and its
            // icon.
            if ((dirty & 0x43) != 0) {
                if (viewModel != null) {
                    isSaved = viewModel.saved;
                }

                if ((dirty & 0x43) != 0) {
                    if (isSaved) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }
                iconIndexOne = isSaved ? 2131230993 : 2131230947;
            }

            // requiredNote is field 47 (bit 0x8); it feeds the status text and, further down, its
            // color.
            if ((dirty & 0x49) != 0) {
                if (viewModel != null)
                    requiredNote = viewModel.requiredNote;
            }

            // loading (field 32, bit 0x20) picks the submit label from the loading or continuel
            // string resource, and the loading bar is visible only while it is true.
            if ((dirty & 0x61) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.loading;
                }
                if ((dirty & 0x61) != 0) {
                    if (isLoading) {
                        dirty |= 0x400L;
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x200L;
                        dirty |= 0x8000L;
                    }
                }

                loadingText = getRoot().getContext().getResources().getString(
                        isLoading ? R.string.loading : R.string.continuel);


                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;

            }


            // submittable is read under 0x59 rather than 0x51 because the status color computed
            // below also depends on requiredNote (bit 0x8).
            if ((dirty & 0x59) != 0) {
                if (viewModel != null) {
                    loginButtonEnabled = viewModel.submittable;
                }
                if ((dirty & 0x59) != 0) {
                    if (loginButtonEnabled) {
                        dirty |= 0x400000L;

                    } else {
                        dirty |= 0x200000L;
                    }
                }
            }
        }

        // The note is compared with a fixed string only when the button is not submittable, which
        // sets bit 0x200000 above. Result: brown disabled-text color if the button is submittable
        // or the note equals that string, dark red otherwise; for example, not submittable with
        // the matching note gives brown, and not submittable with any other note gives red.
        boolean isRequiredStringEquals = false;
        // adjust statusText color
        if ((dirty & 0x200000L) != 0) {
            // The note is read again because the 0x49 block may have been skipped, for instance
            // when only bit 0x10 is set.
            if (viewModel != null)
                requiredNote = viewModel.requiredNote;
            if (requiredNote != null)
                isRequiredStringEquals = requiredNote.equals("* Th\u00f4ng tin b\u1eaft bu\u1ed9c.");
        }

        int textColor = 0;
        if ((dirty & 0x59L) != 0) {
            if (loginButtonEnabled) {
                isRequiredStringEquals = true;
            }
            if ((dirty & 0x59L) != 0) {
                    if (isRequiredStringEquals)
                        dirty |= 0x40000L;
                    else dirty |= 0x20000L;
            }

            textColor = isRequiredStringEquals ? ViewDataBinding.getColorFromResource(this.statusText,
                        R.color.colorBrownDisableText) : ViewDataBinding.getColorFromResource(this.statusText,
                        R.color.holo_red_dark);

        }

        // Apply phase: each view is written under the same mask as the block that computed its
        // value, or a narrower one, so a skipped value is never written with its default.
        if ((dirty & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, loadingText);
            this.loadingBar.setVisibility(loadingVisibility);
            BindingAdapters.toggleSmoothProgress(this.loadingBar, isLoading);
        }

        // Enabled state follows bits 0x10, 0x1 and 0x40 only, so a change to field 47 alone
        // recolors the status text without touching the button.
        if ((dirty & 0x51L) != 0) {
            this.submitButton.setEnabled(loginButtonEnabled);
        }

        // With a null view model, the submit and toggle listeners set here are null and null
        // watchers are passed on.
        if ((dirty & 0x41L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.firstInput.addTextChangedListener(submitTextWatcher1);
            BindingAdapters.keepNewestWatcher(this.firstInput, submitTextWatcher1);
            this.secondInput.addTextChangedListener(submitTextWatcher2);
            BindingAdapters.keepNewestWatcher(this.secondInput, submitTextWatcher2);
            this.togglePasswordIcon.setOnClickListener(submitClickListener1);
            this.errorTextFirst.setVisibility(visibilityIndexOne);
            this.errorTextSecond.setVisibility(visibilityIndexTwo);
        }

        if ((dirty & 0x43L) != 0) {
            BindingAdapters.setPasswordVisible(this.firstInput, isSaved);

            this.toggleFirstIcon.setImageResource(iconIndexOne);
        }

        if ((dirty & 0x45L) != 0) {
            BindingAdapters.setPasswordVisible(this.secondInput, isFailed);

            this.toggleSecondIcon.setImageResource(iconIndexTwo);
        }

        // The icon listeners are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirty & 0x40L) != 0) {
            this.toggleFirstIcon.setOnClickListener(this.firstIconClickListener);
            this.toggleSecondIcon.setOnClickListener(this.secondIconClickListener);
        }

        if ((dirty & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, requiredNote);

        }

        if ((dirty & 0x59L) != 0) {
            this.statusText.setTextColor(textColor);
        }
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only local slot 0, the registered view model, is watched. Each known property id sets one
     * bit: 0 to 0x1, 34 to 0x2, 36 to 0x4, 47 to 0x8, 45 to 0x10, 32 to 0x20. It returns true for
     * these, and any other id returns false with no bit set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) object;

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
        } else if (fieldId == 36) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * updateRegistration(0, ...) moves the property-change subscription from the old view model to
     * the new one; bit 0x1 then recomputes every value that reads the model, and 18 is the same
     * variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * The bits are reset to 0x40 alone rather than OR-ed, since 0x40 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Only variable id 18 is known here; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
