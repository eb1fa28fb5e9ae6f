/*
 * Fills an article detail screen from a DataHolder. Its data supplies a title and a reformatted
 * date for two text views, HTML content for a web view, and a fixed back-click listener for the
 * image view. setDetail and invalidateAll only set bits in dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock, and writes to the views when
 * bit 0x1 (detail replaced) or 0x2 (full refresh) is present. Views come from the array that
 * mapBindings builds from the root, read by slot index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.ClickListener;
import app.auth.DataHolder;
import app.model.ArticleInfo;
import app.util.DateFormatter;

import vn.tellenix.xuanhung.R;

public class ArticleDetailBinding extends ConstraintDetailBinding {
    /**
     * Maps R.id.layout_header to slot 5, so mapBindings puts that view at bindings[5], which the
     * constructor hands to the superclass.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;
    public final ImageView mboundView1;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final WebView mboundView7;

    static {
        SparseIntArray idViewMap2 = new SparseIntArray();
        idViewMap = idViewMap2;
        idViewMap2.put(R.id.layout_header, 5);
    }

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are used: 0 to 4 are filled from the layout's tagged views and 5 from
        // idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idViewMap));
    }

    private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Each mapped view has its tag set to null once it is stored, which removes the binding
        // tag that mapBindings used to find it.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView5 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView6 = textView2;
        textView2.setTag(null);
        WebView webView = (WebView) bindings[4];
        this.mboundView7 = webView;
        webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the same full-refresh bit that invalidateAll sets, so the first pass writes
            // every view even before setDetail is called, using nulls when mdetail is unset.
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
        String articleContent;
        String articleTitle;
        String articleDate;
        long dirtyFlags2;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block means a bit set by a setter
            // during this pass survives for the next pass instead of being wiped.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataHolder detail = this.mdetail;
        // Mask 3 is 0x1 (detail replaced) or 0x2 (full refresh).
        long j = 3 & dirtyFlags2;
        ClickListener clickListener = null;
        // A null detail leaves all values null, so the block below clears the texts, the web
        // content and the image's click listener.
        if (j == 0 || detail == null) {
            articleTitle = null;
            articleDate = null;
            articleContent = null;
        } else {
            // detail.data must be non-null here, since the title, the content and the date are all
            // read from it.
            ArticleInfo info = detail.data;
            articleContent = info.content;
            articleTitle = info.title;
            articleDate = DateFormatter.getInstance().convert("HH:mm, dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", detail.data.date);
            clickListener = ClickListener.ACTION_NOTIFY_BACK;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.mboundView5, articleTitle);
            TextViewBindingAdapter.setText(this.mboundView6, articleDate);
            // The HTML string goes through BindingAdapters.loadHtmlContent rather than a plain
            // setter on the WebView.
            BindingAdapters.loadHtmlContent(this.mboundView7, articleContent);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so there are no observed fields to
        // report.
        return false;
    }

    @Override // app.databinding.ConstraintDetailBinding
    public void setDetail(DataHolder detail) {
        // mdetail is written before the flag is set, so the pass triggered by requestRebind reads
        // the new holder; 18 is the same id that setVariable routes here.
        this.mdetail = detail;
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
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (18 == variableId) {
            setDetail((DataHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
