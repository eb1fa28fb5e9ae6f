/*
 * Binds an ItemModel to a group row. The public constructor maps seven views from the root into an
 * array, and the private one hands five of them to ChildGroupBindingBase and keeps the name
 * TextView, then marks everything dirty and requests a rebind. setGroup and invalidateAll set bits
 * in dirtyFlags under the object lock. executeBindings later takes and clears those bits, reads
 * the model's name, avatar URL and hasChildren result, and pushes them into the views. No
 * observable fields are registered, so after construction only setGroup and invalidateAll mark it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.ItemModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.tellenix.xuanhung.R;

public class ChildServiceBinding extends ChildGroupBindingBase {
    /**
     * Maps layout ids to bindings array slots 4, 5 and 6, which the private constructor casts to
     * the ConstraintLayout, ExpandableLinearLayout and RecyclerView.
     */
    public static final SparseIntArray idMap;
    /**
     * Bit 0x1 means the group changed and 0x2 means invalidate everything; both are read and
     * written under synchronized(this).
     */
    public long dirtyFlags;
    public final TextView nameView;

    public ChildServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap));
    }

    private ChildServiceBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CircleImageView) bindings[1],
                (ExpandableLinearLayout) bindings[5], (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[6]);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.avatar.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 2L is the invalidate bit, so the first executeBindings passes the 0x3 check even
            // before setGroup is called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setGroup arriving mid-bind sets fresh
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int groupEARLYIntGROUPExpandedEEIfGroupExpandedVISIBLEEGONE = 0;
        boolean groupExpanded = false;
        ItemModel group = this.group;
        java.lang.String nameView = null;
        java.lang.String avatarView = null;

        // 0x3 covers both bits: after only setGroup the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (group != null) {
                    // read group.name
                nameView = group.name;
                groupExpanded = group.hasChildren();
                avatarView = group.avatarUrl;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                        if (groupExpanded) {
                        dirtyFlags |= 0x8L;
                        }
                        else {
                        dirtyFlags |= 0x4L;
                        }
            }
                // hasChildren true gives 0 (View.VISIBLE) and false gives 8 (View.GONE); a null
                // group counts as false, which hides the header.
                groupEARLYIntGROUPExpandedEEIfGroupExpandedVISIBLEEGONE = groupExpanded ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.header.setVisibility(groupEARLYIntGROUPExpandedEEIfGroupExpandedVISIBLEEGONE);
            BindingAdapters.loadAvatarWithPlaceholder(this.avatar, avatarView, R.drawable.logo_128);
            TextViewBindingAdapter.setText(this.nameView, nameView);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGroup(ItemModel group) {
        this.group = group;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
        if (18 == variableId) {
            setGroup((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }




    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.layout_header, 4);
        idMap.put(R.id.layout_content, 5);
        idMap.put(R.id.rcv_child_service, 6);
    }
}
