/*
 * Binds an event detail screen: a header image, a back button, a formatted date, a title, HTML
 * content in a WebView and an action button, all taken from the RegistrationViewModel item and its
 * event. setItem stores the item, observes it in slot 0 and sets bit 0x1, while the constructor
 * and invalidateAll set 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit is set, recomputes and applies every bound view at once. The action button is shown
 * only for an event that is active or whose status is 1.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.RegistrationViewModel;
import app.auth.ToolbarClickListener;
import app.model.EventInfo;
import app.ui.DispatchClickListener;
import app.util.DateFormatter;

import vn.tellenix.xuanhung.R;

public class WebNewsDetailBinding extends ImageItemBinding {

    public long dirtyFlags = -1L;
    public final ImageView imageView2;
    public final TextView dateText;
    public final TextView titleText;
    public final WebView contentWebView;
    public final Button actionButton;

    public WebNewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private WebNewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's imageView, slot 0 is the root ConstraintLayout and slots 2
        // to 6 are the remaining views, each with its binding tag cleared after mapping.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.contentWebView = (WebView) bindings[5];
        this.contentWebView.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(RegistrationViewModel Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((RegistrationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(RegistrationViewModel item, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind. Changes reported for any
        // specific property are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
            this.dirtyFlags = 0;
        }
        RegistrationViewModel item = this.item;
        int actionButtonVisibility = View.VISIBLE;
        String dateString = null;
        String imageUrl = null;
        String content;
        String title;
        DispatchClickListener itemItem;
        ToolbarClickListener backListener;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean showAction;
            // A null item makes the text, content and listeners all null and hides the button. A
            // null event on a non-null item makes the strings empty and hides the button, but the
            // click listeners are still set.
            if (item != null) {
                if (item.event == null) {
                    dateString = "";
                } else {
                    // Converts the event's date string using the two patterns shown. This branch
                    // is reached only when item.event is non-null.
                    dateString = DateFormatter.getInstance().convert("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", item.event.date);
                }
                EventInfo itemRequest = item.event;
                // Example: active false with status 1 gives true, while active false with status 0
                // gives false, so the button becomes GONE.
                showAction = itemRequest != null && (itemRequest.active || itemRequest.status == 1);
                content = itemRequest == null ? "" : itemRequest.content;
                // The action button's listener wraps the whole item, not just its event.
                itemItem = new DispatchClickListener(item);
                title = itemRequest == null ? "" : itemRequest.title;
                backListener = ToolbarClickListener.EVENT_BACK;
                imageUrl = itemRequest == null ? "" : itemRequest.imageUrl;
            } else {
                showAction = false;
                content = null;
                title = null;
                itemItem = null;
                backListener = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showAction) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!showAction) {
                actionButtonVisibility = View.GONE;
            }
        } else {
            content = null;
            title = null;
            itemItem = null;
            backListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six bound views are updated together whenever 0x1 or 0x2 is set, since no
            // finer-grained bits are checked here.
            BindingAdapters.loadImageWithPlaceholder(this.imageView, imageUrl, 2131230901);
            this.imageView2.setOnClickListener(backListener);
            TextViewBindingAdapter.setText(this.dateText, dateString);
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.loadHtmlContent(this.contentWebView, content);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.actionButton.setOnClickListener(itemItem);
        }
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
            setItem((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
