/*
 * Binds a booking form to a BookingViewModel. Two edit fields show the model's name and phone. The
 * clear image and the history, add and submit buttons each get a BookingActionListener with its
 * own action code. setViewModel registers the model as observed field 0, so its property changes
 * come back through onFieldChange as dirty bits. executeBindings reads and clears those bits and
 * rebinds only the views that the set bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActionListener;
import app.booking.BookingFieldWatcher;
import app.booking.BookingViewModel;

import vn.tellenix.xuanhung.R;

public class ServiceBranchBinding extends BaseSearchBinding {
    /**
     * Maps the layout IDs of unbound views to their slots in the twelve-slot bindings array. Slots
     * 0 to 5 and 11 hold the views this class binds directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.rcv_service, 7);
        sViewsWithIds.put(R.id.rcv_booking, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.layout_button, 10);
    }

    public final Button addButton;
    public final Button submitButton;
    public final Button historyButton;
    /**
     * Dirty bits: 0x1 means the model was replaced or field id 0 changed, 0x2 means field id 45
     * changed, and 0x4 means a full invalidation.
     */
    public long dirtyFlags = -1L;

    public ServiceBranchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ServiceBranchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit texts, clear image, layouts, both RecyclerViews and message text go to the base
        // class by slot index. The buttons in slots 4, 5 and 11 are kept in this class.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageClear.setTag(null);
        this.editSearch.setTag(null);
        this.editQuery.setTag(null);
        this.addButton = (Button) bindings[4];
        this.addButton.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        this.historyButton = (Button) bindings[11];
        this.historyButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, which lies in both rebind masks, so the next pass refreshes every
            // bound view.
            dirtyFlags = 0x4L;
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
            setViewModel((BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BookingViewModel ViewModel) {
        // Registering in slot 0 unregisters any earlier model from that slot. Property changes on
        // the new model then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BookingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the framework that a rebind is needed. Any other field id returns false
     * and leaves the views alone.
     */
    private boolean onChangeViewModel(BookingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingViewModel viewModel = this.viewModel;
        String viewModelName = null;
        String viewModelPhone = null;
        BookingFieldWatcher nameWatcher = null;
        BookingFieldWatcher phoneWatcher = null;
        BookingActionListener backListener = null;
        BookingActionListener historyListener = null;
        BookingActionListener addListener = null;
        BookingActionListener submitListener = null;
        boolean viewModelCanSubmit = false;

        // Mask 0x5 covers model replacement and full invalidation. With a null model the locals
        // stay null, so the views receive null text and null listeners.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            viewModelName = viewModel.name;
            viewModelPhone = viewModel.phone;
            nameWatcher = new BookingFieldWatcher(viewModel, this.editSearch.getId());
            phoneWatcher = new BookingFieldWatcher(viewModel, this.editQuery.getId());
            backListener = new BookingActionListener(viewModel, 0);
            historyListener = new BookingActionListener(viewModel, 1);
            addListener = new BookingActionListener(viewModel, 2);
            submitListener = new BookingActionListener(viewModel, 3);
        }
        // Mask 0x7 adds bit 0x2. Example: a field 45 change alone gives flags 0x2; since 0x2 & 0x5
        // is 0, the block above is skipped and only the submit button's enabled state is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelCanSubmit = viewModel.canSubmit;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageClear.setOnClickListener(backListener);
            this.historyButton.setOnClickListener(historyListener);
            TextViewBindingAdapter.setText(this.editSearch, viewModelName);
            // New watcher instances are built on each qualifying pass. Each one is added and then
            // passed, together with its field, to BindingAdapters.keepNewestWatcher.
            this.editSearch.addTextChangedListener(nameWatcher);
            BindingAdapters.keepNewestWatcher(this.editSearch, nameWatcher);
            TextViewBindingAdapter.setText(this.editQuery, viewModelPhone);
            this.editQuery.addTextChangedListener(phoneWatcher);
            BindingAdapters.keepNewestWatcher(this.editQuery, phoneWatcher);
            this.addButton.setOnClickListener(addListener);
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(viewModelCanSubmit);
        }
    }
}
