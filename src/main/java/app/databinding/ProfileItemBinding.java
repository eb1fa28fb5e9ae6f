/*
 * Binds a profile row with a round image, an icon and three text views, registering one local
 * field for a CategoryItem. A whole-object change to the item sets bit 0x1, and construction or
 * invalidateAll sets 0x2. For either bit, executeBindings loads the default avatar with null and
 * sets the three texts to null. The ClickHandler built in the constructor is attached to the icon
 * only on a full refresh, because that listener never changes.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.auth.CategoryItem;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.tellenix.xuanhung.R;

public class ProfileItemBinding extends ListBinding implements ClickHandler.ClickCallback {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView timeView;
    public final TextView priceView;
    public final OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ProfileItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Six slots, all from tagged views, so no id map is passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private ProfileItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The circle image in slot 1 is held by the parent as contentView and is cast back on each
        // use; the root in slot 0 is the parent's rootLayout.
        super(component, view, 1, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0]);
        ((CircleImageView) this.contentView).setTag((Object) null);
        (this.imageView = (ImageView) bindings[2]).setTag((Object) null);
        (this.nameView = (TextView) bindings[3]).setTag((Object) null);
        (this.timeView = (TextView) bindings[4]).setTag((Object) null);
        (this.priceView = (TextView) bindings[5]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // A single ClickHandler is built for each binding, given this binding as its ClickCallback
        // and the source id 1.
        this.clickListener = new ClickHandler(this, 1);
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
        final String name = null;
        String arrival = null;
        String price = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadAvatarDefault((CircleImageView) this.contentView, null);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.timeView, arrival);
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        // Bit 0x2 alone: the listener object is fixed, so it only needs attaching on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((CategoryItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(final CategoryItem value, final int fieldId) {
        // Field id 0 means the whole item changed; other ids are ignored.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
