/*
 * Binds one FlagState booking to a row made of a LinearLayout with price and status TextViews.
 * setItem and onFieldChange add bits to dirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. Bit 1
 * means the item was replaced or changed as a whole, bit 2 means property 26 changed, and bit 4
 * means a full refresh. Texts and the click listener follow bits 1 and 4, while colours and
 * background follow any of the three.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.FlagState;
import app.ui.DispatchClickListener;

import vn.tellenix.xuanhung.R;

public class BookingRowBinding extends BookingRowBaseBinding {

    /**
     * Pending-change bits, kept under this object's lock so that bits added by setItem or
     * onFieldChange are not lost while executeBindings reads and clears them.
     */
    public long dirtyFlags;
    public final LinearLayout rowLayout;
    public final TextView priceText;
    public final TextView statusText;

    public BookingRowBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings collects the layout's four views into an array: slot 0 is the root, and
        // slots 1 to 3 are the row layout, price and status views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private BookingRowBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        Object[] bindingArgs
    ) {
        super(component, view, 1);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindingArgs[0]).setTag(null);
        rowLayout = (LinearLayout) bindingArgs[1];
        rowLayout.setTag(null);
        priceText = (TextView) bindingArgs[2];
        priceText.setTag(null);
        statusText = (TextView) bindingArgs[3];
        statusText.setTag(null);
        // Storing the binding on its root view under R.id.dataBinding lets it be found again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Only the full-refresh bit is set, so the first pass, requested just below, binds every
        // view.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        FlagState bookingItem;
        boolean isActive;
        boolean isSelected;
        int backgroundRes;
        int statusTextColor;
        int priceTextColor;
        DispatchClickListener listener;
        String priceText_;
        String statusText_;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being dropped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        bookingItem = this.item;
        // Any of bits 1, 2 or 4 means colours and background must be worked out again.
        long rowDirty = dirty & 7L;

        if (rowDirty != 0L) {
            isActive = true;

            // Texts and listener are rebuilt only when the item was replaced or a full refresh is
            // due (mask 5). With no item they become null, which also removes the click listener.
            if ((dirty & 5L) == 0L || bookingItem == null) {
                priceText_ = null;
                statusText_ = null;
                listener = null;
            } else {
                // A new listener wrapping the current item is made on each such pass.
                listener = new DispatchClickListener(bookingItem);
                // The hour value becomes the price text by string concatenation, e.g. an hour of 9
                // gives the text 9.
                priceText_ = bookingItem.model.hour + "";

                // The status label is picked from three cases: status 0, status 1 to 3, and any
                // other status.
                int statusKind = bookingItem.model.status;
                if (statusKind == 0) {
                    statusText_ = "";
                } else if (statusKind == 1 || statusKind == 2 || statusKind == 3) {
                    statusText_ = "";
                } else {
                    statusText_ = "";
                }
            }

            int status;
            // With no item the row is drawn as unselected with status 0, which the check below
            // turns into the disabled background.
            if (bookingItem != null) {
                status = bookingItem.model.status;
                isSelected = bookingItem.flag;
            } else {
                isSelected = false;
                status = 0;
            }

            // Bits from 8 upward live only in the local copy and record which branch ran in this
            // pass; they never reach dirtyFlags.
            if (rowDirty != 0L) {
                if (isSelected) {
                    dirty |= 64L;
                    dirty |= 1024L;
                } else {
                    dirty |= 32L;
                    dirty |= 512L;
                }
            }
            if ((dirty & 16L) != 0L) {
                if (isSelected) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }

            // only status 1 keeps the normal row background
            if (status != 1) {
                isActive = false;
            }
            // Selected rows draw both texts in colorWhite, and unselected rows draw them in
            // colorBlack00.
            statusTextColor = isSelected
                ? ViewDataBinding.getColorFromResource(statusText, R.color.colorWhite)
                : ViewDataBinding.getColorFromResource(statusText, R.color.colorBlack00);
            priceTextColor = isSelected
                ? ViewDataBinding.getColorFromResource(priceText, R.color.colorWhite)
                : ViewDataBinding.getColorFromResource(priceText, R.color.colorBlack00);

            // Bit 16 marks an active row and bit 8 a disabled one. Only bit 16 lets the selected
            // or unselected background be chosen below.
            if ((dirty & 7L) != 0L) {
                if (isActive) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
        } else {
            isSelected = false;
            priceTextColor = 0;
            statusText_ = null;
            isActive = false;
            priceText_ = null;
            statusTextColor = 0;
            listener = null;
        }

        // Example: an item with status 1 and flag true gets bg_row_booking_selected. The same item
        // with status 2 gets bg_row_booking_disable, because isActive is false.
        if ((dirty & 16L) != 0L) {
            backgroundRes = isSelected
                ? R.drawable.bg_row_booking_selected
                : R.drawable.bg_row_booking_un_selected;
        } else {
            backgroundRes = 0;
        }

        long bindDirty = dirty & 7L;
        if (bindDirty != 0L) {
            if (!isActive) {
                backgroundRes = R.drawable.bg_row_booking_disable;
            }
        } else {
            backgroundRes = 0;
        }

        // A change reported only as property 26 (bit 2) reaches this block but not the next one.
        // It recolours the row without rebuilding texts or listener.
        if (bindDirty != 0L) {
            rowLayout.setBackgroundResource(backgroundRes);
            priceText.setTextColor(priceTextColor);
            statusText.setTextColor(statusTextColor);
        }
        if ((dirty & 5L) != 0L) {
            rowLayout.setOnClickListener(listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceText_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusText_);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // Only the item registered at index 0 by setItem is handled; other indexes report no
        // change.
        if (fieldIndex != 0) {
            return false;
        }
        FlagState bookingItem = (FlagState) source;
        // Property 0 stands for a change of the whole item and marks bit 1, and property 26 marks
        // bit 2. Returning true makes the binding rebind.
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (propertyId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FlagState bookingItem) {
        // Registering at index 0 sends changes of the new item to onFieldChange. The item is
        // stored before bit 1 is set, so the next pass reads it.
        updateRegistration(0, bookingItem);
        this.item = bookingItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners of this binding are told that variable 18 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than adds bit 4. Earlier bits are replaced by one full-refresh
            // mark, which lies inside both masks 5 and 7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, cast to FlagState; any other id returns false so the caller
        // knows it was not used.
        if (18 == variableId) {
            setItem((FlagState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
