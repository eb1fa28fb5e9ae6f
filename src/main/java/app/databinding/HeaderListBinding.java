/*
 * Base for header-and-list layouts. It keeps the list, the three text views and the BookingHeader
 * currently bound; the two ConstraintLayouts and the LinearLayout passed to the constructor are
 * not kept. Subclasses implement setItem, which in BookingSelectBinding stores the header and
 * requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingHeader;

public abstract class HeaderListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Set by a subclass's setItem and read in its executeBindings.
     */
    public BookingHeader item;

    public HeaderListBinding(Object _bindingComponent, View view, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView statusView) {
        super(_bindingComponent, view, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    public abstract void setItem(final BookingHeader item);
}
