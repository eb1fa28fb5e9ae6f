/*
 * Binding for a layout holding one RecyclerView, with no variables and no bound expressions. The
 * constructor marks it dirty and requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tellenix.xuanhung.R;

public class ServicePagerBinding extends RecyclerBaseBinding {
    /**
     * Filled by the static block at the end of the class. That block runs during class
     * initialization, before any constructor can read the map, and puts the RecyclerView found by
     * ID into slot 1.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ServicePagerBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, ServicePagerBinding.viewIndexes));
    }

    private ServicePagerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value, so a caller setting any
        // variable is told it was accepted.
        return true;
    }


    static {
        viewIndexes.put(R.id.rcv_service, 1);
    }
}
