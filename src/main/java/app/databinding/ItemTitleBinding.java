/*
 * Binds an ItemModel to a row with a round avatar and a title. Setting the item marks bit 0x1, and
 * a full refresh marks 0x2. executeBindings clears both bits and, if either was set, loads the
 * avatar through BindingAdapters.loadAvatar and sets the title text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.tellenix.xuanhung.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ItemModel;

public class ItemTitleBinding extends AvatarItemBinding2 {

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView itemTitle0;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // All three views are found by tag; none is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means the item is not registered. Edits to its properties after
        // setItem are not seen until setItem or invalidateAll is called again, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemTitle0 = (TextView) bindings[2];
        this.itemTitle0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit, so the first pass
                // binds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemAvatarUrl = null;
        ItemModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null, which clears the title and passes a null
                // url to loadAvatar.
                if (item != null) {
                    itemTitle = item.name;
                    itemAvatarUrl = item.avatarUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadAvatar(this.avatarView, itemAvatarUrl);
            TextViewBindingAdapter.setText(this.itemTitle0, itemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the same id that setItem announces with notifyPropertyChanged.
        if (18 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
