/*
 * Binds a list item that shows an avatar and a title to an ItemModel. setItem or invalidateAll set
 * a dirty bit and request a rebind; executeBindings then takes and clears the bits under the lock,
 * reads name and avatarUrl, and writes them to the views. The model is not observed, so later
 * changes to the item's fields appear only after another setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.tellenix.xuanhung.R;

public class TitleItemBinding extends AvatarItemBinding {

    public final TextView titleText;
    /**
     * Bits: 0x1 item replaced, 0x2 full invalidation; both lead to the same single update in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with a null index table: 0 is the root layout, 1 the avatar, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (CircleImageView) bindings[1]);

        this.avatar.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = this.item;
        String itemTitle = null;
        String coverUrl = null;
        // A null item leaves the title and URL null, and both are still written, with logo_128
        // passed as the placeholder.
        if ((dirty & 0x3) != 0) {
            if (item != null) {
                itemTitle = item.name;
                coverUrl = item.avatarUrl;
            }
        }
        if ((dirty & 0x3L) != 0) {
            BindingAdapters.loadAvatarWithPlaceholder(this.avatar, coverUrl, R.drawable.logo_128);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * With no observable slots (local field count 0), there is never a field change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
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
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
