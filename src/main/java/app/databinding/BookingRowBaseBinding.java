/*
 * Abstract binding for a booking row that holds the current FlagState item; subclasses store it
 * and redraw the row through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.booking.FlagState;

public abstract class BookingRowBaseBinding extends ViewDataBinding {

    public FlagState item;

    public BookingRowBaseBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }

    public abstract void setItem(FlagState booking);
}
