/*
 * Binds a header layout to one BookingHeader stored in item. The header's fromDate and toDate go
 * into the title and status text views, each with a date click listener that the header builds for
 * that view, and a DispatchClickListener goes on the arrow image. The header is not observed, so
 * only setItem (bit 0x1) and the initial or invalidateAll refresh (bit 0x2) mark work.
 * executeBindings then applies all of that work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingHeader;
import app.ui.DispatchClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.tellenix.xuanhung.R;

public class BookingSelectBinding extends HeaderListBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ImageView arrowView;
    public long dirtyFlags = -1L;

    public BookingSelectBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Nine slots; slots 4 to 8 come from viewIndexes and the rest from tagged views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, BookingSelectBinding.viewIndexes));
    }

    private BookingSelectBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed local fields, because the header is only read when it is set.
        super(component, view, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (LinearLayout) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.arrowView = (ImageView) bindings[1]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 0x2 is the full refresh, so the first pass binds every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BookingHeader item = this.item;
        String status = null;
        String title = null;
        OnClickListener statusListener = null;
        OnClickListener titleListener = null;
        OnClickListener arrowListener = null;
        // Mask 0x3 matches either bit. With a null header, all texts and listeners stay null and
        // the views are cleared.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            status = item.toDate;
            title = item.fromDate;
            // Each listener is built for the text view it will be attached to, one for each date
            // field.
            titleListener = item.createDateClickListener(this.titleView);
            statusListener = item.createDateClickListener(this.statusView);
            arrowListener = new DispatchClickListener(item);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.arrowView.setOnClickListener(arrowListener);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setOnClickListener(titleListener);
            TextViewBindingAdapter.setText(this.statusView, status);
            this.statusView.setOnClickListener(statusListener);
        }
    }

    @Override
    public void setItem(final BookingHeader item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 18 is also the id that setVariable routes here.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields are registered, so there is nothing to react to.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setItem((BookingHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    static {
        viewIndexes.put(R.id.layout_header, 4);
        viewIndexes.put(R.id.layout_select_view, 5);
        viewIndexes.put(R.id.rcv_booking, 6);
        viewIndexes.put(R.id.linear, 7);
        viewIndexes.put(R.id.tv_notice, 8);
    }
}
