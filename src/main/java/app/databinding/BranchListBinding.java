/*
 * Binds a branch-list screen layout by mapping its views once in the constructor, then clearing
 * the back image's and save button's click listeners whenever a rebind runs. A single dirty-flag
 * word, guarded by the binding's own lock, records that a rebind is pending. The constructor and
 * invalidateAll set that flag, and executeBindings consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tellenix.xuanhung.R;

public class BranchListBinding extends ListBinding {

    /**
     * Maps the header and recycler view ids to slots 3 and 4 of the five-slot array that the
     * parent constructor receives.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.rcv_branch, 4);
    }
    public long dirtyFlags = -1L;
    public final ImageView backImage;
    public final Button saveButton;

    public BranchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BranchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks a full rebind. Because executeBindings tests 0x3, this bit alone is
            // enough to run its body.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a flag set while bindings
            // execute survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(null);
            this.saveButton.setOnClickListener(null);
        }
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
        return true;
    }
}
