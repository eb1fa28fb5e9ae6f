/*
 * Binds an observable Service to a page with a header image and a WebView. The constructor maps
 * four views, keeps two and requests a full rebind. setService starts observing the Service in
 * local field slot 0 and marks it dirty, and a whole-object change on that Service marks it dirty
 * again through onFieldChange. executeBindings then sets the header image's click listener to
 * ClickListener.ACTION_HOME and loads the Service's text into the WebView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.auth.Service;

import vn.tellenix.xuanhung.R;

public class ServiceBinding extends ServiceItemBindingBase {
    /**
     * Only layout_header is mapped by id, to slot 3, which the private constructor passes to the
     * base class.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final ImageView headerImage;
    public final WebView webView;

    public ServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    private ServiceBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the Service in setService and
        // onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3]);
        this.dirtyFlags = -1L;
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.webView = (WebView) bindings[2];
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 2L is the invalidate bit, covered by the 0x3 mask in executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.auth.Service service = this.service;
        app.auth.ClickListener serviceEArlyJavaLangObjectNullServicePromoClickListenerEArlyJavaLangObjectNull = null;
        java.lang.String serviceHtmlContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (service != null) {
                    // With a null service the listener stays null, so setOnClickListener below
                    // clears any earlier listener.
                    serviceEArlyJavaLangObjectNullServicePromoClickListenerEArlyJavaLangObjectNull = app.auth.ClickListener.ACTION_HOME ;
            }
            if (service != null) {
                // read service.htmlContent
                serviceHtmlContent = service.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerImage.setOnClickListener(serviceEArlyJavaLangObjectNullServicePromoClickListenerEArlyJavaLangObjectNull);
            // The HTML argument is null when no Service is bound.
            BindingAdapters.loadHtmlContent(this.webView, serviceHtmlContent);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeService((Service) object, fieldId);
        }
        return false;
    }

    private boolean onChangeService(
            Service Service, int fieldId) {
        // fieldId 0 is the data binding whole-object change id; returning true lets
        // ViewDataBinding schedule a rebind, while other property ids return false and change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setService(app.auth.Service Service) {
        // Registers the new Service in slot 0 so its change notifications reach onFieldChange,
        // replacing any previously observed Service.
        this.updateRegistration(0, Service);
        this.service = Service;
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
            setService((app.auth.Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }




    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.layout_header, 3);
    }
}
