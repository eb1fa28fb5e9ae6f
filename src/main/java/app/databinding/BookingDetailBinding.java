/*
 * Binds a booking detail layout to two observables: the BookingItem in listViewModel and the
 * SearchViewModel in itemViewModel. Setters and onFieldChange set bits in dirtyFlags under the
 * object lock and call requestRebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to the views. Bits 0x1 and 0x4 come from the booking item, 0x2 and 0x8
 * from the search model, and 0x10 means refresh everything. The item supplies the date text, slot
 * count, text watcher, three click listeners and the button's enabled state, while the search
 * model's loading flag shows or hides the progress bar.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingClickListener;
import app.booking.BookingItem;
import app.booking.BookingTextWatcher;
import app.util.DateFormatter;
import app.model.SearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.tellenix.xuanhung.R;

public class BookingDetailBinding extends BranchBaseBinding {
    /**
     * Maps layout ids of views that have no binding tag to their slots in the bindings array; the
     * static block fills it.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ImageView imageView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final Button actionButton;
    /**
     * Pending-change bits, read and cleared by executeBindings; every access is made under the
     * object lock. The constructor replaces the initial value with 16.
     */
    public long dirtyFlags = -1L;

    public BookingDetailBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Collects the layout's views into a 10-slot array; viewIndexes supplies the id-mapped
        // slots 6 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, BookingDetailBinding.viewIndexes));
    }

    private BookingDetailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passes 2 as the count of observed local fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(component, view, 2, (EditText) bindings[2], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8]);
        this.etSearch.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.imageView = (ImageView) bindings[1]).setTag((Object) null);
        (this.messageView = (TextView) bindings[3]).setTag((Object) null);
        (this.progressBar = (ProgressBar) bindings[4]).setTag((Object) null);
        (this.actionButton = (Button) bindings[5]).setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets the view be traced back to
        // it.
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // 16 (0x10) is the full-refresh bit, which every mask in executeBindings includes, so
            // the first pass sets every view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change flagged while this
            // pass runs is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BookingItem item = this.listViewModel;
        final SearchViewModel selectionState = this.itemViewModel;
        int progressVisible = 0;
        boolean actionEnabled = false;
        OnClickListener actionListener = null;
        OnClickListener messageListener = null;
        OnClickListener imageListener = null;
        String etSearchText = null;
        String messageText = null;
        TextWatcher etSearchTextWatcher = null;
        // 0x15 covers bit 0x1 (item replaced or wholly changed), 0x4 (item field 45) and 0x10
        // (all).
        if ((dirtyFlags & 0x15L) != 0x0L) {
            // Texts, watcher and listeners are rebuilt only for 0x1 or 0x10. For example, flags of
            // 0x4 pass the outer test but fail this one, so only actionEnabled is read and the
            // listeners already on the views stay as they are.
            if ((dirtyFlags & 0x11L) != 0x0L && item != null) {
                // The message is the formatted day of booking.date, then ", ", then booking.date
                // itself.
                messageText = DateFormatter.getInstance().formatDay(item.booking.date) + ", " + item.booking.date;
                // The codes 1, 2 and 0 tell apart the listeners for the button, the image and the
                // message.
                actionListener = new BookingClickListener(item, 1);
                etSearchTextWatcher = new BookingTextWatcher(item, this.etSearch);
                etSearchText = item.booking.slotCount;
                imageListener = new BookingClickListener(item, 2);
                messageListener = new BookingClickListener(item, 0);
            }
            // A null item leaves actionEnabled false, so the button ends up disabled.
            if (item != null) {
                actionEnabled = item.valid;
            }
        }
        // 0x1a covers bit 0x2 (search model replaced or wholly changed), 0x8 (its field 32) and
        // 0x10; a null model counts as not loading.
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            boolean selected = false;
            if (selectionState != null) {
                selected = selectionState.loading;
            }
            if ((dirtyFlags & 0x1aL) != 0x0L) {
                // Bits 64 and 32 record which branch was taken, in the local copy only; the stored
                // flags are not touched.
                dirtyFlags |= (selected ? 64L : 32L);
            }
            // When not loading, the progress bar is hidden with View.GONE (8); when loading it
            // stays at 0, View.VISIBLE.
            if (!selected) {
                progressVisible = 8;
            }
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            // The text is set before the new watcher is attached, so that watcher is not called
            // for this text. A null item sets null texts and null listeners.
            TextViewBindingAdapter.setText(this.etSearch, etSearchText);
            this.etSearch.addTextChangedListener(etSearchTextWatcher);
            BindingAdapters.keepNewestWatcher(this.etSearch, etSearchTextWatcher);
            this.imageView.setOnClickListener(imageListener);
            TextViewBindingAdapter.setText(this.messageView, messageText);
            this.messageView.setOnClickListener(messageListener);
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            this.progressBar.setVisibility(progressVisible);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            // This also runs for a change to item field 45 alone, so the enabled state follows
            // item.valid without rebuilding the listeners.
            this.actionButton.setEnabled(actionEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the booking item, 1 for the
        // search model.
        switch (localFieldId) {
            case 0:
                return this.onChangeListViewModel((BookingItem) object, fieldId);
            case 1:
                return this.onChangeItemViewModel((SearchViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListViewModel(final BookingItem value, final int fieldId) {
        // Field id 0 means the whole object changed, and it is mapped to the same bit as replacing
        // it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 45 only affects the button's enabled state, so it gets its own bit, 0x4.
        if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModel(final SearchViewModel value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Field 32 only drives the progress bar, through bit 0x8.
        if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(final SearchViewModel itemViewModel) {
        // Moves observation from the previous model to the new one, so the new model's changes
        // reach onFieldChange as local field 1.
        this.updateRegistration(1, itemViewModel);
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Id 3 is also the id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setListViewModel(final BookingItem listViewModel) {
        // Observes the new item as local field 0, so its field changes set bit 0x1 or 0x4.
        this.updateRegistration(0, listViewModel);
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the full-refresh bit alone, which each mask in executeBindings
            // covers.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 3 and 18 return false and leave both models unchanged.
        if (3 == variableId) {
            setItemViewModel((SearchViewModel) variable);
        }
        else if (18 == variableId) {
            setListViewModel((BookingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    static {
        viewIndexes.put(R.id.layout_header, 6);
        viewIndexes.put(R.id.rcv_time, 7);
        viewIndexes.put(R.id.tv_message, 8);
        viewIndexes.put(R.id.layout_button, 9);
    }
}
