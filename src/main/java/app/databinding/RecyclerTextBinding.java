/*
 * Base for a layout with a list and a text view that keeps the text view and a BookingHistoryItem.
 * The RecyclerView argument is not stored, and setTripItem is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingHistoryItem;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final TextView textView;
    public BookingHistoryItem tripItem;

    public RecyclerTextBinding(Object _bindingComponent, View view, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, view, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setTripItem(final BookingHistoryItem tripItem);
}
