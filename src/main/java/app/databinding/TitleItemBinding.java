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
    public long dirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, x(bindingComponent, root, 3, null));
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
        B();
    }

    @Override
    public void k() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = this.item;
        String itemTitle = null;
        String coverUrl = null;
        if ((dirty & 0x3) != 0) {
            if (item != null) {
                itemTitle = item.title;
                coverUrl = item.imageUrl;
            }
        }
        if ((dirty & 0x3L) != 0) {
            BindingAdapters.loadAvatarWithPlaceholder(this.avatar, coverUrl, R.drawable.logo_128);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        j(18);
        B();
    }
}
