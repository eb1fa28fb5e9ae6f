/*
 * Base for a layout binding with one variable, a BookingItem, which a subclass sets through
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BookingItem;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public BookingItem item;

    public DetailBaseBinding(Object _bindingComponent, View view, int _localFieldCount) {
        super(_bindingComponent, view, _localFieldCount);
    }

    public abstract void setItem(BookingItem item);
}
