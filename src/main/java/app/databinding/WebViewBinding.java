/*
 * Binds a page with three buttons, an icon and a web view to a PageContent. Two of the buttons and
 * the icon get fixed listeners, and the third button dispatches through a DispatchClickListener
 * over the content, enabled only once the content's loaded flag is true. Bits in dirtyFlags record
 * what changed. executeBindings copies and clears them under the lock and reapplies only the
 * matching groups, with 0x4 standing for a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth.ActionKind;
import app.auth.ActivityNavClickListener;
import app.auth.ClickListener;
import app.auth.PageContent;
import app.ui.DispatchClickListener;

import vn.tellenix.xuanhung.R;

public class WebViewBinding extends PageContentBindingBase {
    /**
     * Bits: 0x1 means the content was replaced or its field 0 changed, 0x2 is content field 9, and
     * 0x4 is a full refresh. The value -1 marks everything until the constructor narrows it to
     * 0x4.
     */
    public long dirtyFlags = -1;

    /**
     * Maps the header layout and web view ids to slots 5 and 6, so mapBindings is asked for 7
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 5);
        sViewsWithIds.put(R.id.wv, 6);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;

    public WebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A single local field slot, used for the PageContent that setContent registers in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.webkit.WebView) bindings[6]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
             // 0x4 lies in both masks (0x5 and 0x7), so the first pass applies every view.
             dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PageContent content = this.content;

        View.OnClickListener contentActionAndroidViewViewOnClickListener = null;
        View.OnClickListener selectPageActionAndroidViewViewOnClickListener = null;
        boolean contentEnabled = false;
        DispatchClickListener hearClickListener = null;
        ClickListener iconClickListenerSet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listeners depend on the content object, so only bits 0x1 and 0x4 rebuild them;
            // with a null content, all four listeners are cleared.
            if ((dirtyFlags & 0x5L) != 0 && content != null) {
                contentActionAndroidViewViewOnClickListener = ActivityNavClickListener.CHECKOUT;
                selectPageActionAndroidViewViewOnClickListener = ActionKind.ACTION_WHEEL;
                hearClickListener = new DispatchClickListener(content);
                iconClickListenerSet = ClickListener.ACTION_HOME_SHARE;
            }
            // The loaded flag is read for any bit. For example, dirty 0x2 alone updates only the
            // third button's enabled state and leaves the listeners untouched.
            if (content != null) {
                contentEnabled = content.loaded;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstButton.setOnClickListener(contentActionAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(selectPageActionAndroidViewViewOnClickListener);
            this.thirdButton.setOnClickListener(hearClickListener);
            this.iconView.setOnClickListener(iconClickListenerSet);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.thirdButton.setEnabled(contentEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((app.auth.PageContent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(app.auth.PageContent object, int fieldId) {
        // fieldId 0 means the whole content changed and sets 0x1, while 9 sets 0x2, which
        // refreshes only the enabled state. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                 dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                 dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContent(@androidx.annotation.Nullable app.auth.PageContent Content) {
        // Registering slot 0 routes this content's change events to onFieldChange and replaces any
        // earlier registration.
        updateRegistration(0, Content);
        this.content = Content;
        synchronized(this) { dirtyFlags |= 0x1L; }
        // Property id 18 matches the variable id that setVariable accepts.
        notifyPropertyChanged(18); super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
             if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x4 alone triggers the full pass.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is recognised; other ids return false and leave the binding untouched.
        if (18 == variableId) {
            setContent((app.auth.PageContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
