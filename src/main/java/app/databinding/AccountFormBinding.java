/*
 * Binds a phone-entry form to a PhoneInputViewModel: the constructor maps the inflated views, and
 * changes reach executeBindings through dirty bits. setViewModel and onChangeViewModel set bits
 * under the binding's lock and ask for a rebind; executeBindings takes and clears them, then
 * updates only the views whose bits are set. The back button's click comes back through
 * ClickHandler to _internalCallbackOnClick, which finishes the hosting activity.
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

import app.auth.PhoneInputViewModel;
import app.auth.PhoneTextWatcher;
import app.ui.DispatchClickListener;
import app.ui2.BaseActivity;
import callback.ClickHandler;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public class AccountFormBinding extends BaseLoginBinding implements ClickHandler.ClickCallback {
    /**
     * Slots for views with no binding expression; mapBindings fills 8 slots in all, 0 to 5 being
     * the root, back button, phone input, error text, submit button and progress bar, as the
     * constructor's casts read them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.text_layout, 7);
    }

    public final ImageView backButton;
    public final EditText phoneInput;
    public final TextView errorText;
    public final View.OnClickListener backListener;
    /**
     * Bits: 0x1 the model was replaced or its property 0 changed, 0x2 its property 45, 0x4 its
     * property 32, 0x8 a full rebind; starts all set until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    public long dirtyFlags = -1L;

    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[4], (ConstraintLayout) bindings[6], (SmoothProgressBar) bindings[5], (CustomTextInputLayout) bindings[7]);
        this.buttonSubmit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.phoneInput = (EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one used, so _internalCallbackOnClick ignores sourceId.
        backListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((PhoneInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PhoneInputViewModel ViewModel) {
        // Registers the model as local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PhoneInputViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only properties 0, 45 and 32 are watched; any other id returns false, so that change is
     * ignored.
     */
    private boolean onChangeViewModel(PhoneInputViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made while the views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneInputViewModel viewModel = this.viewModel;
        PhoneTextWatcher phoneWatcher = null;
        DispatchClickListener submitListener = null;
        boolean viewModelSubmitted = false;
        boolean viewModelLoading = false;
        int errorVisibility = 0;
        int progressVisibility = 0;

        // Each mask joins a property bit with the model and full-rebind bits: a change of property
        // 45 alone sets 0x2, which passes 0xb but fails 0x9 and 0xd, so only the submit button and
        // error text are touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no model both stay null, so the submit button's click listener is cleared.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                phoneWatcher = new PhoneTextWatcher(viewModel);
                submitListener = new DispatchClickListener(viewModel);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelSubmitted = viewModel.submitted;
                }
                // the error shows once a phone number is typed and is not valid
                errorVisibility = viewModelSubmitted || viewModel == null || viewModel.phone == null ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                progressVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.phoneInput.addTextChangedListener(phoneWatcher);
            BindingAdapters.keepNewestWatcher(this.phoneInput, phoneWatcher);
            this.buttonSubmit.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.buttonSubmit.setEnabled(viewModelSubmitted);
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            BindingAdapters.toggleSmoothProgress(this.progressBar, viewModelLoading);
        }
        // Only invalidateAll sets 0x8, and the constructor calls it, so the back listener is
        // attached on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(backListener);
        }
    }

    /**
     * The cast needs the root view's context to be a BaseActivity; any other context throws
     * ClassCastException.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ((BaseActivity) getRoot().getContext()).finish();
    }
}
