/*
 * Binding for a layout holding one RecyclerView, with a SearchViewModel and a RequestComposer as
 * variables. The setters only store the values: they set no dirty bit and request no rebind.
 * executeBindings just clears the flags, so nothing here pushes either value into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.RequestComposer;
import app.model.SearchViewModel;

import vn.tellenix.xuanhung.R;

public class ServiceListBinding extends BaseListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the RecyclerView found by its layout ID into slot 1 of the two-slot bindings array.
        // Slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.rcv_service, 1);
    }

    public long dirtyFlags = -1L;
    public SearchViewModel items;
    public RequestComposer handler;

    public ServiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Variable id 3 goes to setItems and id 18 goes to setHandler. Any other id returns false,
        // so the caller knows it was not taken.
        if (3 == variableId) {
            setItems((SearchViewModel) variable);
        }
        else if (18 == variableId) {
            setHandler((RequestComposer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(SearchViewModel Items) {
        this.items = Items;
    }

    @Override
    public void setHandler(RequestComposer Handler) {
        this.handler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all this pass does. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
