/*
 * Binds one row from a ServiceItemViewModel: the title text and its color, a formatted date
 * subtitle, and a click listener on the root layout. setItemViewModel and observed changes raise
 * dirty bits and request a rebind. executeBindings takes a snapshot of the bits and clears them,
 * derives all four values together, and writes them when bit 0x1 (model) or 0x2 (full rebind) is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tellenix.xuanhung.R;

import app.auth.ServiceItemViewModel;
import app.ui.DispatchClickListener;
import app.util.DateFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    /**
     * Only imv_logo is found by id, in slot 3; slots 0 to 2 are filled by mapBindings from the
     * layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout layoutRoot;
    public final TextView tvSubtitle;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imv_logo, 3);
    }

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[3],
                (TextView) bindings[1]);
        // Every bit is raised during wiring, then narrowed below to 0x2, the full-rebind bit, so
        // the first pass writes every view.
        this.dirtyFlags = -1L;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceItemViewModel viewModel1 = this.viewModel;
        // 0x3 joins the model bit and the full-rebind bit; each derived value depends on the whole
        // model, so one mask is enough.
        long flag1 = flag & 0x3L;
        int titleColor = 0;
        String viewModelEName = null;
        DispatchClickListener dispatchClickListener = null;
        String displayDate;
        if (flag1 != 0) {
            // Defaults to false, so a null model or a null status gives the colorBlack00 title; a
            // null model also leaves the title, date and listener null, which clears them on the
            // views.
            boolean highlighted = false;
            if (viewModel1 != null) {
                String status = viewModel1.notification.status;
                // items whose status is "1" are shown in the dimmed color
                highlighted = (status == null ? "" : status).equals("1");
                viewModelEName = viewModel1.notification.title;
                dispatchClickListener = new DispatchClickListener(viewModel1);
                // The date is formatted on every model pass, and the listener is rebuilt each time
                // because it holds the current model.
                displayDate = DateFormatter.getInstance().convert("HH:mm, dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", viewModel1.notification.date);
            } else {
                displayDate = null;
                dispatchClickListener = null;
            }
            if (flag1 != 0) {
                if (highlighted) {
                    // 0x4 and 0x8 exist only in this local copy and record which color branch was
                    // taken.
                    flag |= 0x8L;
                } else {
                    flag |= 0x4L;
                }
            }
            if (highlighted) {
                titleColor = ViewDataBinding.getColorFromResource(this.tvTitle, R.color.colorBlack60);
            } else {
                titleColor = ViewDataBinding.getColorFromResource(this.tvTitle, R.color.colorBlack00);
            }
        } else {
            displayDate = null;
            viewModelEName = null;
        }
        if ((flag & 0x3L) != 0) {
            this.layoutRoot.setOnClickListener(dispatchClickListener);
            TextViewBindingAdapter.setText(this.tvSubtitle, displayDate);
            this.tvTitle.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEName);
        }
    }

    @Override
    public void setItemViewModel(ServiceItemViewModel viewModel) {
        // Slot 0 registration sends changes on the model to onChangeItemViewModel; 18 is the
        // variable id that setVariable also maps to this setter.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int position, Object object, int fieldId) {
        switch (position) {
            case 0:
                return onChangeItemViewModel((ServiceItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(ServiceItemViewModel t, int fieldId) {
        // Only field id 0, the whole-object change, is handled; any change to a specific field
        // returns false and does not refresh the row.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setItemViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
