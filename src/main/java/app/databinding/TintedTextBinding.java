/*
 * Binds a layout of an icon and a text view (boundView) to fixed resources. Both are tinted with
 * R.color.colorBrownDisableText, the icon gets a placeholder image with a null source, and the
 * text is cleared. Bits 0x1 and 0x2 come from onFieldChange for local field 0, and 0x4 from the
 * constructor and invalidateAll. Any of the three re-applies the tint, while only 0x1 or 0x4 also
 * reloads the image and the text.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.Chapter;

import vn.tellenix.xuanhung.R;

public class TintedTextBinding extends SingleViewBinding {
    public final ImageView mboundView1;
    public long dirtyFlags;

    public TintedTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots come from tagged views (the root, the icon and the text view), with no id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TintedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that onFieldChange handles as local
        // id 0.
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        ((TextView) this.boundView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the full-refresh bit present in both masks below, so the first pass writes
            // everything.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        int textColor;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 7 covers 0x1, 0x2 and 0x4.
        long j = 7 & dirtyFlags2;
        int iconColor = 0;
        if (j != 0) {
            if (j != 0) {
                dirtyFlags2 = dirtyFlags2 | 0x8 | 0x20;
            }
            // Both colors come from the same resource, each resolved against its own view.
            iconColor = ViewDataBinding.getColorFromResource(this.mboundView1, R.color.colorBrownDisableText);
            textColor = ViewDataBinding.getColorFromResource((TextView) this.boundView, R.color.colorBrownDisableText);
        } else {
            textColor = 0;
        }
        if ((7 & dirtyFlags2) != 0) {
            // Image tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            ((TextView) this.boundView).setTextColor(textColor);
        }
        // Mask 5 is 0x1 or 0x4, so a property 26 change alone (0x2) re-tints without reloading the
        // image or the text.
        if ((dirtyFlags2 & 5) != 0) {
            // Passes a null source with R.drawable.logo_128 as the placeholder.
            BindingAdapters.loadImageWithPlaceholder(this.mboundView1, null, R.drawable.logo_128);
            TextViewBindingAdapter.setText((TextView) this.boundView, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((Chapter) object, fieldId);
    }

    private boolean onChangeViewModel(Chapter ViewModel, int fieldId) {
        // fieldId 0 sets 0x1 and property 26 sets 0x2; any other property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId != 26) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }
}
