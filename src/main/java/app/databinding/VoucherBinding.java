/*
 * Binds a list view model to a voucher screen with an action button, a progress bar and a
 * RecyclerView. The constructor maps four views, passes the button and list to ButtonListBinding,
 * keeps the progress bar and requests a full rebind. setViewModel stores the model and sets bit
 * 0x2, and onFieldChange sets 0x1 or 0x4 for an observed SearchViewModel. executeBindings then
 * uses two masks to decide whether to reset the button's click listener, the progress bar
 * visibility, or both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonListBinding;
import app.model.SearchViewModel;

import vn.tellenix.xuanhung.R;

public class VoucherBinding extends ButtonListBinding {
    public static final SparseIntArray idMap;
    /**
     * Bits: 0x1 whole-object change, 0x2 model replaced, 0x4 field 32, 0x8 invalidate all.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    public VoucherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    private VoucherBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the action button and slot 3 is the RecyclerView mapped by rcv_voucher in
        // idMap.
        super(bindingComponent, root, 1, (Button) bindings[2],
            (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 8L is the invalidate bit 0x8, which both masks 0xa and 0xd include.
            dirtyFlags = 8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        app.auth.ListModel2 viewModel = this.viewModel;
        app.auth.ToolbarClickListener viewModelRefreshAndJavaLangObjectNull = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 | 0x8, so a new model or a full invalidate resets the click listener; a null
        // model leaves it null, which clears it.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewModel != null) {
                viewModelRefreshAndJavaLangObjectNull = app.auth.ToolbarClickListener.HOME_SEARCH;
            }
        }
        // 0xd is 0x1 | 0x4 | 0x8, so setViewModel alone (0x2) does not touch the progress bar,
        // because 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= 0x10L;
                }
                        viewModelLoadingViewVISIBLEViewGONE = viewModelIsLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(viewModelRefreshAndJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel0((SearchViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0 and 32, so ViewDataBinding schedules a rebind; other ids
     * return false.
     */
    private boolean onChangeViewModel0(
        SearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.auth.ListModel2 ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8 so the next pass updates both the listener and
            // the progress bar.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((app.auth.ListModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.rcv_voucher, 3);
    }
}
