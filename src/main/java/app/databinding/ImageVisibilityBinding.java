/*
 * Binds a layout with an image and a text view, registering one observed local field for a
 * ServiceItem. A whole-object change sets bit 0x1, field 30 sets 0x2, and construction or
 * invalidateAll sets 0x4. executeBindings sets the image's visibility for any of these bits, but
 * sets its click listener and the label only for 0x1 or 0x4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.ServiceItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.tellenix.xuanhung.R;

public class ImageVisibilityBinding extends SingleViewBinding {
    public final TextView textView;
    public long dirtyFlags = -1L;

    public ImageVisibilityBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Three slots, all from tagged views, so no id map is passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ImageVisibilityBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The image in slot 2 becomes boundView, which the parent keeps as Object, so each use
        // casts it back to ImageView.
        super(component, view, 1, (ImageView) bindings[2]);
        ((ImageView) this.boundView).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.textView = (TextView) bindings[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit.
            this.dirtyFlags = 4L;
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
        String label = null;
        int visibility = 0;
        android.view.View.OnClickListener listener = null;
        // 0x7 covers all three bits; bit 8 is added only to the local copy.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= 8L;
            }
            // 8 is View.GONE.
            visibility = 8;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ((ImageView) this.boundView).setVisibility(visibility);
        }
        // 0x5 means bit 0x1 or 0x4, so a change to field 30 alone (0x2) updates only the
        // visibility.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            ((ImageView) this.boundView).setOnClickListener(listener);
            TextViewBindingAdapter.setText(this.textView, label);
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
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ServiceItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(final ServiceItem value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 30 only affects visibility, so it has its own bit, 0x2.
        if (fieldId == 30) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
