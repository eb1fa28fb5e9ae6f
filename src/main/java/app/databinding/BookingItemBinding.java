/*
 * Binds one booking history row to a BookingHistoryItem. When the item is set or changes,
 * executeBindings reads the item's booking record and its two flags. It fills the name, phone,
 * time, service and status texts, shows or hides the row and the cancel button, and puts two
 * CancelServiceClickListener instances, built from the same item, on the buttons. A long bit mask
 * guarded by synchronized(this) records what is pending: 0x1 means the item changed and 0x2 means
 * rebind everything. Setters and change callbacks only set bits and call requestRebind. The
 * binding pass takes and clears the mask in one step, so a change made during a pass is kept for
 * the next one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.model.BookingInfo;
import app.util.DateFormatter;
import app.booking.BookingHistoryItem;
import app.booking.CancelServiceClickListener;

import vn.tellenix.xuanhung.R;

public class BookingItemBinding extends RecyclerTextBinding {

    /**
     * Maps the rcv_time view id to slot 10 of the array mapBindings fills, so the constructor can
     * take that RecyclerView out by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rcv_time, 10);
    }

    /**
     * Starts as -1 (all bits set), but the constructor replaces it with 0x2. In the shared field
     * only 0x1 (item changed) and 0x2 (rebind all) are set; other bits exist only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mImageView;
    public final TextView mNameText;
    public final TextView mPhoneText;
    public final TextView mAddressText;
    public final TextView mNoteText;
    public final Button mCancelButton;
    public final Button mConfirmButton;
    public final ConstraintLayout mRootLayout;

    public BookingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots; the private constructor then casts each slot to the view
        // type the layout puts there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BookingItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // One local field is reserved for the single observable, the trip item in slot 0. Slot 10
        // and slot 2 become the base class's RecyclerView and text view.
        super(bindingComponent, root, 1
                , (RecyclerView) objects[10]
                , (TextView) objects[2]
        );
        ((LinearLayout) objects[0]).setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[1];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) objects[3];
        this.mImageView.setTag(null);
        this.mNameText = (TextView) objects[4];
        this.mNameText.setTag(null);
        this.mPhoneText = (TextView) objects[5];
        this.mPhoneText.setTag(null);
        this.mAddressText = (TextView) objects[6];
        this.mAddressText.setTag(null);
        this.mNoteText = (TextView) objects[7];
        this.mNoteText.setTag(null);
        this.mCancelButton = (Button) objects[8];
        this.mCancelButton.setTag(null);
        this.mConfirmButton = (Button) objects[9];
        this.mConfirmButton.setTag(null);
        this.textView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the framework find the
        // existing binding for this view instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the rebind-all bit, so the first pass writes every view even if no item has
            // been set; with a null item the texts and listeners are cleared.
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the field into a local so the whole pass uses one reference, even if setTripItem
        // runs meanwhile.
        BookingHistoryItem tripItem = this.tripItem;
        // Nonzero when the item changed (0x1) or everything must be refreshed (0x2).
        long tripItemDirty = dirtyFlags & 0x3L;
        String statusText;
        String nameText;
        String phoneText;
        String timeText;
        String noteText;
        String confirmText;
        CancelServiceClickListener cancelListener;
        CancelServiceClickListener confirmListener;
        int rootVisibility;
        int cancelVisibility;
        int imageResource;
        int statusColor;

        if (tripItemDirty != 0L) {
            boolean showDetails;
            boolean completed;
            if (tripItem != null) {
                statusText = "Chưa kiểm tra";
                // Needs at least one entry in hours, since get(0) is read. For a first hour "9"
                // and date d this gives "9:00, " + formatDay(d) + ", " + d.
                timeText = (String) tripItem.booking.hours.get(0) + ":00, " + DateFormatter.getInstance().formatDay(tripItem.booking.date) + ", " + tripItem.booking.date;
                // Both listeners wrap the same item and differ only in the int code: 1 for the
                // cancel button and 0 for the confirm button.
                cancelListener = new CancelServiceClickListener(tripItem, 1);
                BookingInfo booking = tripItem.booking;
                phoneText = booking.phone;
                nameText = booking.name;
                showDetails = tripItem.enabled;
                completed = tripItem.ready;
                confirmListener = new CancelServiceClickListener(tripItem, 0);
                noteText = booking.serviceName;
                imageResource = 2131230969;
                // This is a color resource id; ContextCompat.getColor turns it into a color value
                // when it is applied.
                statusColor = R.color.colorBlack60;
            } else {
                // A null item clears every text and listener, treats the item as neither enabled
                // nor ready, and sets the image and color ids to 0.
                statusText = null;
                noteText = null;
                confirmListener = null;
                phoneText = null;
                timeText = null;
                nameText = null;
                cancelListener = null;
                showDetails = false;
                completed = false;
                imageResource = 0;
                statusColor = 0;
            }
            if (tripItemDirty != 0L) {
                dirtyFlags |= showDetails ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= completed ? 0x20L | 0x80L : 0x10L | 0x40L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. The row shows only when the item is enabled,
            // and the cancel button is gone once the item is ready.
            rootVisibility = showDetails ? 0 : 8;
            cancelVisibility = completed ? 8 : 0;
            // The confirm button's label is one of two fixed strings, chosen by the ready flag.
            confirmText = completed ? "Đặt lại" : "Chỉnh sửa thông tin";
        } else {
            // No view is written when neither bit is set, so these defaults never reach the
            // screen.
            noteText = null;
            statusText = null;
            confirmText = null;
            confirmListener = null;
            phoneText = null;
            timeText = null;
            nameText = null;
            cancelListener = null;
            imageResource = 0;
            cancelVisibility = 0;
            rootVisibility = 0;
            statusColor = 0;
        }
        // All writes share one guard, so any change to the item rewrites every view in the row.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.mRootLayout.setVisibility(rootVisibility);
            this.mImageView.setImageResource(imageResource);
            TextViewBindingAdapter.setText(this.mNameText, nameText);
            TextViewBindingAdapter.setText(this.mPhoneText, phoneText);
            TextViewBindingAdapter.setText(this.mAddressText, timeText);
            TextViewBindingAdapter.setText(this.mNoteText, noteText);
            this.mCancelButton.setVisibility(cancelVisibility);
            this.mCancelButton.setOnClickListener(cancelListener);
            TextViewBindingAdapter.setText(this.mConfirmButton, confirmText);
            this.mConfirmButton.setOnClickListener(confirmListener);
            TextViewBindingAdapter.setText(this.textView, statusText);
            TextView textView = this.textView;
            Context context = textView.getContext();
            // The color is resolved with the text view's own context, so that view's resources and
            // theme apply.
            textView.setTextColor(ContextCompat.getColor(context, statusColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setter or invalidation and the next executeBindings, which clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the trip item registered in setTripItem, is observed; any other id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTripItem((BookingHistoryItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTripItem(BookingHistoryItem TripItem, int fieldId) {
        // fieldId 0 means the whole observable object reported a change, so the item bit is set.
        // Changes to single properties return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTripItem(BookingHistoryItem tripItem) {
        // Registers the new item as observable slot 0, replacing any earlier one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, tripItem);
        this.tripItem = tripItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: the 0x2 bit alone already makes the next pass rewrite
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (18 == variableId) {
            setTripItem((BookingHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
