package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import booking.BookingItem;

public abstract class BookingRowBaseBinding extends ViewDataBinding {

    public BookingItem item;

    public BookingRowBaseBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }

    public abstract void setItem(BookingItem booking);
}
