/*
 * Binds a VerifyCodeViewModel to a six-digit verification form. The constructor maps fifteen
 * views, hands the submit button, six inputs, two layouts and the progress bar to the base
 * binding, and keeps the logo, verify button, title and subtitle. setViewModel observes the model
 * in slot 0, and each recognized property change sets its own dirty bit, so executeBindings
 * refreshes only the views tied to that property. Watchers and click listeners are rebuilt only
 * when the model is replaced or everything is invalidated, and each watcher is handed to
 * BindingAdapters.keepNewestWatcher right after it is added.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.account.flow.CodeDigitWatcher;
import app.account.flow.VerifyClickListener;
import app.account.flow.VerifyCodeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.R;

public class VerifyFormBinding3 extends EditFormBinding {
    public static final SparseIntArray idMap;
    /**
     * Bits: 0x1 model replaced or whole-object change, 0x2 errorMessage, 0x4 loading, 0x8
     * codeMask, 0x10 invalidate all.
     */
    public long dirtyFlags;
    public final ImageView logoView;
    public final Button verifyButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public VerifyFormBinding3(DataBindingComponent bindingComponent,
                       View root) {
        // 15 is the bindings array size, slots 0 to 14; idMap fills slots 13 and 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idMap));
    }

    private VerifyFormBinding3(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is the submit button, slots 4 to 9 are the six code inputs in order, 13 and 14
        // are the two layouts, and 12 is the progress bar.
        super(bindingComponent, root, 1, (Button) bindings[11],
                (EditText) bindings[4], (EditText) bindings[5],
                (EditText) bindings[6], (EditText) bindings[7],
                (EditText) bindings[8], (EditText) bindings[9],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14],
                (SmoothProgressBar) bindings[12]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.verifyButton = (Button) bindings[10];
        this.verifyButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 16L is the invalidate bit 0x10, which every mask in executeBindings includes, so the
            // first pass fills all views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock; changes that arrive during binding set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCodeComplete = false;
        CodeDigitWatcher sixthInputWatcher = null;
        CodeDigitWatcher fifthInputWatcher = null;
        CodeDigitWatcher fourthInputWatcher = null;
        CodeDigitWatcher thirdInputWatcher = null;
        app.account.flow.VerifyCodeViewModel viewModel = this.viewModel;
        java.lang.String viewModelErrorMessage = null;
        CodeDigitWatcher secondInputWatcher = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelLoadingSubmitButtonResourcesStringLoadingSubmitButtonResourcesStringC = null;
        boolean viewModelLoading = false;
        CodeDigitWatcher firstInputWatcher = null;
        VerifyClickListener submitClickListener = null;
        VerifyClickListener logoClickListener = null;
        VerifyClickListener verifyClickListener = null;
        int viewModelLoadingSubmitButtonVISIBLESubmitButtonGONE = 0;

        // 0x1f is the union of all five bits, and each inner mask pairs 0x11 (replace or
        // invalidate) with one property bit, so a loading change (0x4) alone rebinds only the
        // button text and progress bar.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null model all watchers and listeners stay null, so the click listeners
                // below are cleared and the title gets null text.
                if (viewModel != null) {
                    // each input's watcher gets the following input and the input's own index
                    fourthInputWatcher = new CodeDigitWatcher(viewModel, this.fifthInput, 3);
                    // Listener codes: 0 for the logo, 1 for the verify button, 2 for the submit
                    // button.
                    verifyClickListener = new VerifyClickListener(viewModel, 1);
                    thirdInputWatcher = new CodeDigitWatcher(viewModel, this.fourthInput, 2);
                    firstInputWatcher = new CodeDigitWatcher(viewModel, this.secondInput, 0);
                    submitClickListener = new VerifyClickListener(viewModel, 2);
                    // sixthInput has no following input, so its watcher receives sixthInput
                    // itself.
                    sixthInputWatcher = new CodeDigitWatcher(viewModel, this.sixthInput, 5);
                    fifthInputWatcher = new CodeDigitWatcher(viewModel, this.sixthInput, 4);
                    viewModelPhone = viewModel.phone;
                    logoClickListener = new VerifyClickListener(viewModel, 0);
                    secondInputWatcher = new CodeDigitWatcher(viewModel, this.thirdInput, 1);
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // A null model leaves loading false, which picks the continue text and hides
                    // the progress bar.
                    viewModelLoading = viewModel.loading;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // loading true shows R.string.loading on the submit button, and false shows
                // R.string.continuel.
                viewModelLoadingSubmitButtonResourcesStringLoadingSubmitButtonResourcesStringC = viewModelLoading
                        ? getRoot().getContext().getResources().getString(R.string.loading)
                        : getRoot().getContext().getResources().getString(R.string.continuel);

                viewModelLoadingSubmitButtonVISIBLESubmitButtonGONE = viewModelLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // Example: codeMask "12_456" has length 6 but contains "_", so the result is
                // false, while "123456" gives true. A null model yields false, which disables the
                // submit button.
                if (viewModel != null) {
                    // enabled once the code has six characters and no "_"
                    viewModelCodeComplete = viewModel.codeMask.length() == 6 && viewModel.codeMask.indexOf("_") == -1;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelLoadingSubmitButtonResourcesStringLoadingSubmitButtonResourcesStringC);
            this.loadingBar.setVisibility(viewModelLoadingSubmitButtonVISIBLESubmitButtonGONE);
            // loadingBar gets both the visibility and the loading flag passed to
            // toggleSmoothProgress.
            BindingAdapters.toggleSmoothProgress(this.loadingBar, viewModelLoading);

        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(viewModelCodeComplete);

        }
        // Runs only when the model is replaced or everything is invalidated (0x11), so a new
        // watcher is added to each input once per such pass, not on every property change.
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.firstInput.addTextChangedListener(firstInputWatcher);
            BindingAdapters.keepNewestWatcher(this.firstInput, firstInputWatcher);
            this.secondInput.addTextChangedListener(secondInputWatcher);
            BindingAdapters.keepNewestWatcher(this.secondInput, secondInputWatcher);
            this.thirdInput.addTextChangedListener(thirdInputWatcher);
            BindingAdapters.keepNewestWatcher(this.thirdInput, thirdInputWatcher);
            this.fourthInput.addTextChangedListener(fourthInputWatcher);
            BindingAdapters.keepNewestWatcher(this.fourthInput, fourthInputWatcher);
            this.fifthInput.addTextChangedListener(fifthInputWatcher);
            BindingAdapters.keepNewestWatcher(this.fifthInput, fifthInputWatcher);
            this.sixthInput.addTextChangedListener(sixthInputWatcher);
            BindingAdapters.keepNewestWatcher(this.sixthInput, sixthInputWatcher);
            this.logoView.setOnClickListener(logoClickListener);
            this.verifyButton.setOnClickListener(verifyClickListener);
            // The title shows the phone and the subtitle below shows errorMessage; each updates
            // only under its own mask.
            TextViewBindingAdapter.setText(this.titleView, viewModelPhone);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelErrorMessage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VerifyCodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            VerifyCodeViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change; 47, 32 and 45 set bits 0x2, 0x4 and 0x8, which
        // executeBindings uses for errorMessage, loading and codeMask. Any other id returns false,
        // so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.account.flow.VerifyCodeViewModel ViewModel) {
        // Observes the new model in slot 0, replacing any earlier one, before storing it and
        // marking 0x1.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 18 is the same variable id that setVariable checks.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x10, which every mask covers.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((app.account.flow.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.layout_header, 13);
        idMap.put(R.id.layout_verify, 14);
    }
}
