/*
 * Binds a page with a rounded avatar, a title and a WebView, plus a pager indicator mapped by id.
 * It registers one local field for a PriceViewModel. A whole-object change sets bit 0x1, and
 * construction or invalidateAll sets 0x2. executeBindings then passes null to the BindingAdapters
 * image loader, to the title and to the HTML loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import app.auth.PriceViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomPagerIndicator;

public class IndicatorPageBinding extends ImagePagerBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public IndicatorPageBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Five slots: tagged views at 0 to 3 and the indicator at 4, taken from viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, IndicatorPageBinding.viewIndexes));
    }

    private IndicatorPageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The indicator is handed to the parent, which does not keep it.
        super(component, view, 1, (CustomPagerIndicator) bindings[4], (SelectableRoundedImageView) bindings[1], (TextView) bindings[2], (WebView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.webView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // 0x2 is the full-refresh bit.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((PriceViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(final PriceViewModel value, final int fieldId) {
        // Field id 0 means the whole model changed; other ids are ignored.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = null;
        // Either bit refreshes all three views together.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadImage(this.avatarView, null);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.loadHtmlContent(this.webView, null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    static {
        // The indicator has no binding tag, so its id places it in slot 4.
        viewIndexes.put(R.id.custom_indicator, 4);
    }
}
