/*
 * Binds one article list row. An ArticleContent set through setContent supplies the title and date
 * strings of its pricing summary to two text views, and a DispatchClickListener wrapping the
 * content to the row layout. The rounded image view sits in slot 3 through idViewMap and is handed
 * to the superclass as imv; nothing here writes to it. setContent and invalidateAll set bits and
 * request a rebind, and executeBindings consumes those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.ArticleContent;
import app.ui.DispatchClickListener;
import app.model.ArticleSummary;

import vn.tellenix.xuanhung.R;

public class ArticleItemBinding extends ContentImageBinding {
    public static final SparseIntArray idViewMap;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public long dirtyFlags;

    static {
        SparseIntArray idViewMap2 = new SparseIntArray();
        idViewMap = idViewMap2;
        // R.id.imv goes to slot 3, so mapBindings places the image view where the constructor
        // reads bindings[3].
        idViewMap2.put(R.id.imv, 3);
    }

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: 0 to 2 are the tagged row, title and date views, and 3 comes from
        // idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idViewMap));
    }

    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SelectableRoundedImageView) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the full-refresh bit, matching invalidateAll, so the first pass clears or
            // fills every bound view.
            this.dirtyFlags = 0x2;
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
        String contentDate;
        String contentTitle;
        synchronized (this) {
            // The flags are read and reset under one lock, so bits set by a setter meanwhile are
            // kept for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleContent content2 = this.mcontent;
        // Mask 3 is 0x1 (content replaced) or 0x2 (full refresh).
        long j = 3 & dirtyFlags2;
        DispatchClickListener dispatchListener = null;
        // With a null content, the title, the date and the click listener all end up null, which
        // clears the row.
        if (j == 0 || content2 == null) {
            contentDate = null;
            contentTitle = null;
        } else {
            // The summary is read from the content's pricing field, which must be non-null
            // whenever the content itself is non-null.
            ArticleSummary info = content2.pricing;
            String contentTitle2 = info.title;
            // A new listener wraps the current content on each pass, so a click acts on the
            // content bound at the last pass.
            dispatchListener = new DispatchClickListener(content2);
            contentTitle = contentTitle2;
            // The date is shown as stored, with no formatting.
            contentDate = info.date;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.mboundView0.setOnClickListener(dispatchListener);
            TextViewBindingAdapter.setText(this.mboundView1, contentTitle);
            TextViewBindingAdapter.setText(this.mboundView2, contentDate);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.ContentImageBinding
    public void setContent(ArticleContent content) {
        // mcontent is assigned before the dirty bit is set, so the scheduled pass sees it; 18 is
        // the id that setVariable forwards here.
        this.mcontent = content;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is recognized; other ids return false.
        if (18 == variableId) {
            setContent((ArticleContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
