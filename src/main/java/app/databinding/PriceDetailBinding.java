/*
 * Binds a BookingItem's name and address to two TextViews. A caller sets the item through setItem,
 * or through setVariable with id 18; either one marks the binding dirty and requests a rebind.
 * executeBindings later copies the two strings into the views. The item is not registered for
 * observation, so changes made inside it refresh the views only after setItem or invalidateAll
 * runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.BookingItem;

import vn.tellenix.xuanhung.R;

public class PriceDetailBinding extends DetailBaseBinding {
    /**
     * Only bit 0x1 is ever used. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final TextView addressText;

    public PriceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: the root ConstraintLayout at slot 0 and the two text
        // views at slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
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
        if (18 == variableId) {
            setItem((BookingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BookingItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so every pass rewrites both texts. A null
            // item writes null into both views.
            dirtyFlags = 0;
        }
        BookingItem item = this.item;
        TextViewBindingAdapter.setText(this.nameText, item != null ? item.name : null);
        TextViewBindingAdapter.setText(this.addressText, item != null ? item.address : null);
    }
}
