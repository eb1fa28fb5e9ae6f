/*
 * Binds a layout whose root ConstraintLayout holds a FrameLayout, without pushing any values to
 * either view. It registers one observed local field for a CategoryItem and marks bit 0x1 when
 * that item reports a whole-object change, while construction and invalidateAll mark bit 0x2.
 * executeBindings clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.CategoryItem;
import vn.tellenix.xuanhung.R;

public class FrameBinding extends FrameContainerBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public FrameBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots: the root at 0 and the frame layout at 1, taken from viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, FrameBinding.viewIndexes));
    }

    private FrameBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // container is the root view, in slot 0.
        super(component, view, 1, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1]);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((CategoryItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(final CategoryItem value, final int fieldId) {
        // Field id 0 means the whole item changed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit set at construction.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    static {
        // The frame layout has no binding tag, so its id places it in slot 1.
        viewIndexes.put(R.id.frame_layout, 1);
    }
}
