/*
 * Binds a GuideViewModel to a header with an icon image and a web view that shows the model's
 * content as HTML. setItem and onFieldChange add bits to dirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits, reloads the HTML for any of bits 1, 2 or 4, and
 * resets the icon's click listener only for bits 1 or 4. Bit 1 means the model was replaced or
 * changed as a whole, bit 2 means property 11 changed, and bit 4 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.ActivityNavClickListener;
import app.auth.GuideViewModel;

import vn.tellenix.xuanhung.R;

public class WebHeaderBinding extends HeaderBaseBinding {

    /**
     * Places the untagged header layout in slot 3 of the four slots mapBindings fills.
     */
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;
    public final ImageView iconImage;
    public final WebView contentWebView;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.layout_header, 3);
    }

    public WebHeaderBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, indexByViewId));
    }

    private WebHeaderBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        Object[] bindingArgs
    ) {
        // The header layout goes to HeaderBaseBinding, which does not keep it.
        super(
            component,
            view,
            1,
            (ConstraintLayout) bindingArgs[3]
        );
        this.dirtyFlags = -1L;
        ((LinearLayout) bindingArgs[0]).setTag(null);
        iconImage = (ImageView) bindingArgs[1];
        iconImage.setTag(null);
        contentWebView = (WebView) bindingArgs[2];
        contentWebView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Only the full-refresh bit is set, so the first pass, requested below, binds both views.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        GuideViewModel headerModel;
        String subtitle;
        ActivityNavClickListener clickListener = null;
        // Copying and clearing in one locked step keeps changes that arrive mid-pass for a later
        // pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        headerModel = this.item;

        if ((dirty & 7L) != 0L) {
            // Content is read for any bit. For example, bit 2 alone reloads the HTML but leaves
            // the click listener as it was; with no model, the web view gets null.
            subtitle = headerModel != null ? headerModel.content : null;
            if ((dirty & 5L) != 0L && headerModel != null) {
                // The icon leads to HOME only while a model is set; otherwise its listener is
                // cleared.
                clickListener = ActivityNavClickListener.HOME;
            }
        } else {
            subtitle = null;
        }

        if ((dirty & 5L) != 0L) {
            iconImage.setOnClickListener(clickListener);
        }
        if ((dirty & 7L) != 0L) {
            BindingAdapters.loadHtmlContent(this.contentWebView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // For the model registered at index 0, property 0 marks bit 1 and property 11 marks bit 2;
        // other indexes and properties are ignored.
        if (fieldIndex != 0) {
            return false;
        }
        GuideViewModel model = (GuideViewModel) source;
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (propertyId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(GuideViewModel model) {
        // Observing the new model through index 0 sends its changes to onFieldChange; it is stored
        // before bit 1 is set, so the next pass reads it.
        updateRegistration(0, model);
        this.item = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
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
            // Bit 4 lies in both masks 5 and 7, so the next pass refreshes both the listener and
            // the content.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, cast to GuideViewModel; other ids return false.
        if (18 == variableId) {
            setItem((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
