/*
 * Binds a PriceViewModel article and a WebModel to a screen. The screen shows an item's image,
 * price text, name and HTML content, and has close, side-image and register buttons. setArticle,
 * setWebModel and onFieldChange add bits to dirtyFlags and ask for a rebind. executeBindings takes
 * and clears them, updates the article views for mask 5 and the web-model views for mask 6. Bit 1
 * stands for the article, bit 2 for the web model and bit 4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.ActionKind;
import app.auth.ActivityNavClickListener;
import app.auth.PriceViewModel;
import app.booking.WebModel;
import app.booking.NavigateClickListener;
import app.model.ItemModel;

import vn.tellenix.xuanhung.R;

public class RegisterPriceBinding extends BaseWebBinding {

    /**
     * Gives the three untagged views their positions, slots 8 to 10, in the array mapBindings
     * fills.
     */
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;
    public final ImageView closeButton;
    public final ImageView sideImage;
    public final Button registerButton;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.layout_header, 8);
        indexByViewId.put(R.id.tv_price_name, 9);
        indexByViewId.put(R.id.layout_register, 10);
    }

    public RegisterPriceBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills 11 slots: 0 to 7 by binding tags and 8 to 10 by view id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, indexByViewId));
    }

    private RegisterPriceBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        Object[] bindingArgs
    ) {
        // The parent receives the header and register layouts, the image, three text views and the
        // web view, which appear below as inherited fields.
        super(
            component,
            view,
            1,
            (ConstraintLayout) bindingArgs[8],
            (ConstraintLayout) bindingArgs[10],
            (ImageView) bindingArgs[3],
            (TextView) bindingArgs[4],
            (TextView) bindingArgs[5],
            (TextView) bindingArgs[9],
            (WebView) bindingArgs[6]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindingArgs[0]).setTag(null);
        closeButton = (ImageView) bindingArgs[1];
        closeButton.setTag(null);
        sideImage = (ImageView) bindingArgs[2];
        sideImage.setTag(null);
        registerButton = (Button) bindingArgs[7];
        registerButton.setTag(null);
        imageView.setTag(null);
        titleView.setTag(null);
        dateView.setTag(null);
        webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Only the full-refresh bit is set, so the first pass, requested below, fills every view.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        PriceViewModel priceModel;
        WebModel webModel_;
        String htmlContent;
        String imageUrl;
        String priceText;
        ActivityNavClickListener retryListener;
        NavigateClickListener registerListener;
        String itemName;
        ActionKind closeAction = null;
        // Copying and clearing in one locked step keeps changes that arrive mid-pass for a later
        // pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        priceModel = article;
        webModel_ = webModel;

        // Article values are read only for mask 5; with no article, the image, price text and HTML
        // are set to null.
        if ((dirty & 5L) == 0L || priceModel == null) {
            priceText = null;
            htmlContent = null;
            imageUrl = null;
        } else {
            // Image URL and HTML come from the article's item, and the price text comes from
            // getPriceText.
            ItemModel item = priceModel.item;
            htmlContent = item.htmlContent;
            imageUrl = item.avatarUrl;
            priceText = priceModel.getPriceText();
        }

        // Web-model values are read only for mask 6; with no web model, all three click listeners
        // and the title are cleared.
        if ((dirty & 6L) == 0L || webModel_ == null) {
            retryListener = null;
            registerListener = null;
            itemName = null;
        } else {
            // A nextPage of 1 gives the register button NavigateClickListener index 0; any other
            // value, such as 2, gives index 1.
            registerListener = webModel_.nextPage == 1
                ? new NavigateClickListener(webModel_, 0)
                : new NavigateClickListener(webModel_, 1);
            retryListener = ActivityNavClickListener.RETRY;
            itemName = webModel_.service.name;
            // closeAction stays null unless this branch runs, so the close button is cleared in
            // the same cases as the other listeners.
            closeAction = ActionKind.ACTION_SHOW_DIALOG;
        }

        if ((dirty & 6L) != 0L) {
            closeButton.setOnClickListener(closeAction);
            sideImage.setOnClickListener(retryListener);
            registerButton.setOnClickListener(registerListener);
            // The service name goes into titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, itemName);
        }
        if ((dirty & 5L) != 0L) {
            BindingAdapters.loadImage(imageView, imageUrl);
            // The price text is shown in dateView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, priceText);
            BindingAdapters.loadHtmlContent(webView, htmlContent);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // Only the article, registered at index 0, is observed, and property 0 marks bit 1. The
        // web model is never registered, so a change inside it rebinds only when setWebModel is
        // called again.
        if (fieldIndex != 0) {
            return false;
        }
        PriceViewModel model = (PriceViewModel) source;
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebModel(WebModel model) {
        // Stored without registration; bit 2 alone reruns only the web-model block.
        webModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Listeners are told that variable 18 changed, the id setVariable maps to setWebModel.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setArticle(PriceViewModel model) {
        // Observing the new article through index 0 sends its changes to onFieldChange; bit 1
        // reruns the article block.
        updateRegistration(0, model);
        article = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside both masks 5 and 6, so the next pass refreshes both groups.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 18 and 19 map to the web model and the article; any other id returns false.
        if (18 == variableId) {
            setWebModel((WebModel) variable);
        }
        else if (19 == variableId) {
            setArticle((PriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
