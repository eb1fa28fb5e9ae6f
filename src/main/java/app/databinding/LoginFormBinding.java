/*
 * Binds a login-style form to a FormState, which drives the action button's enabled state and
 * click listener, an icon click listener, a text watcher on the input, and the visibility of the
 * error text and the progress bar. The FormState is observed at local field 0, so its property
 * changes arrive through onFieldChange, which sets one flag bit per property. executeBindings maps
 * each group of bits to only the views it affects: 0x1 is a new view model or a change of all its
 * properties, 0x2 and 0x4 are single-property changes, and 0x8 is a full refresh.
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

import app.account.flow.FormClickListener;
import app.account.flow.FormState;
import app.account.flow.TextWatcherImpl;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public class LoginFormBinding extends ActionBaseBinding {
    public static final SparseIntArray idViewMap;
    public final ImageView mboundView2;
    public final EditText mboundView21;
    public final TextView mboundView3;
    public long dirtyFlags;

    static {
        SparseIntArray idViewMap2 = new SparseIntArray();
        idViewMap = idViewMap2;
        // layout_header and text_layout are placed in slots 6 and 7 for the superclass
        // constructor.
        idViewMap2.put(R.id.layout_header, 6);
        idViewMap.put(R.id.text_layout, 7);
    }

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are used: 0 to 5 come from tagged views, and 6 and 7 from idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idViewMap));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for the FormState; slots 4, 6,
        // 5 and 7 feed the superclass views.
        super(bindingComponent, root, 1, (Button) bindings[4], (ConstraintLayout) bindings[6], (SmoothProgressBar) bindings[5], (CustomTextInputLayout) bindings[7]);
        this.dirtyFlags = -1;
        this.btnAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        EditText editText = (EditText) bindings[2];
        this.mboundView21 = editText;
        editText.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is the full-refresh bit that every mask in executeBindings includes, so the
            // first pass writes all views.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormState vm = this.viewModel;
        FormClickListener actionClickListener = null;
        FormClickListener iconClickListener = null;
        TextWatcherImpl textWatcher = null;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        boolean enable = false;
        boolean isLoading = false;
        // 0xf covers all four input bits; without any of them, nothing is computed or written.
        if ((dirtyFlags2 & 0xf) != 0) {
            // 0xb is 0x1, 0x2 or 0x8, the bits that can change validity or the error.
            long j2 = dirtyFlags2 & 0xb;
            if (j2 != 0) {
                // The error text stays hidden while the form is valid or there is no error
                boolean hideError = false;
                if (vm != null) {
                    // For example, with isValid false and a non-null error, the error text gets 0
                    // (VISIBLE); with isValid true it gets 8 (GONE). A null view model leaves
                    // hideError false, so the error view stays visible.
                    hideError = vm.isValid || vm.error == null;
                    // The listeners and the watcher are rebuilt from the current view model; when
                    // the model is null they stay null, which removes the click listeners.
                    textWatcher = new TextWatcherImpl(vm);
                    actionClickListener = new FormClickListener(vm, 1);
                    iconClickListener = new FormClickListener(vm, 0);
                }
                if (j2 != 0) {
                    dirtyFlags2 |= hideError ? 0x20 : 0x10;
                }
                errorVisibility = hideError ? 8 : 0;
            }
            // The button is enabled only while the view model reports isValid; a null view model
            // disables it.
            if ((dirtyFlags2 & 0xb) != 0 && vm != null) {
                enable = vm.isValid;
            }
            // 0xd is 0x1, 0x4 or 0x8, the bits that can change the loading state.
            long j3 = dirtyFlags2 & 0xd;
            if (j3 != 0) {
                if (vm != null) {
                    isLoading = vm.isLoading;
                }
                if (j3 != 0) {
                    dirtyFlags2 |= isLoading ? 0x80 : 0x40;
                }
                // With isLoading true the bar gets 0 and is shown and animated through
                // toggleSmoothProgress; otherwise it gets 8.
                loadingVisibility = isLoading ? 0 : 8;
            }
        }
        if ((dirtyFlags2 & 0xb) != 0) {
            this.btnAction.setEnabled(enable);
            this.mboundView3.setVisibility(errorVisibility);
        }
        // 0x9 limits listener replacement to a new view model or a full refresh, so
        // single-property changes do not add another watcher.
        if ((dirtyFlags2 & 0x9) != 0) {
            this.btnAction.setOnClickListener(actionClickListener);
            this.mboundView2.setOnClickListener(iconClickListener);
            this.mboundView21.addTextChangedListener(textWatcher);
            BindingAdapters.keepNewestWatcher(this.mboundView21, textWatcher);
        }
        if ((dirtyFlags2 & 0xd) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
            BindingAdapters.toggleSmoothProgress(this.progressBar, isLoading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered FormState, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((FormState) object, fieldId);
    }

    private boolean onChangeViewModel(FormState ViewModel, int fieldId) {
        // fieldId 0 reports that every property may have changed, so it sets the same bit as
        // replacing the view model.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId != 32) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
    }

    @Override // app.databinding.ActionBaseBinding
    public void setViewModel(FormState viewModel) {
        // updateRegistration moves the change listener to the new FormState at local id 0 before
        // the model is stored, so its later property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, and the cast throws ClassCastException for a value that is not a
        // FormState.
        if (18 == variableId) {
            setViewModel((FormState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
