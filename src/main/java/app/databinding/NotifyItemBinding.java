/*
 * Binds a row to a ServiceCard stored in viewModel. The card's iconRes, title and clickListener go
 * to the icon, the first text view and the root layout. The card is not observed, because there
 * are zero local fields and onFieldChange returns false. Only setViewModel (bit 0x1) and the
 * initial or invalidateAll refresh (bit 0x2) cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.ServiceCard;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.tellenix.xuanhung.R;

public class NotifyItemBinding extends TextBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public NotifyItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Four slots; the notify text view in slot 3 comes from viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, NotifyItemBinding.viewIndexes));
    }

    private NotifyItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The icon and the two text views fill slots 1 to 3; the root in slot 0 is kept here as
        // rootLayout.
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.ivIcon.setTag((Object) null);
        this.tvFirst.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // 0x2 is the full-refresh bit.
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
        final ServiceCard item = this.viewModel;
        String title = null;
        int icon = 0;
        OnClickListener clickListener = null;
        // With a null card, icon stays 0 and the title and listener stay null.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            title = item.title;
            clickListener = item.clickListener;
            icon = item.iconRes;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.ivIcon.setImageResource(icon);
            TextViewBindingAdapter.setText(this.tvFirst, title);
            // The listener is replaced on every rebind, so an earlier card's listener does not
            // stay on the row.
            this.rootLayout.setOnClickListener(clickListener);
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
        return false;
    }

    @Override
    public void setViewModel(final ServiceCard viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 18 is also the id that setVariable routes to this setter.
        this.notifyPropertyChanged(18);
        this.requestRebind();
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
            setViewModel((ServiceCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    static {
        viewIndexes.put(R.id.tv_notify, 3);
    }
}
