/*
 * Abstract base that keeps the rounded image view imv and the ArticleContent in mcontent;
 * subclasses implement setContent, and ArticleItemBinding stores the content there and reads it in
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import app.auth.ArticleContent;

public abstract class ContentImageBinding extends ViewDataBinding {
    public ArticleContent mcontent;
    public final SelectableRoundedImageView imv;

    public abstract void setContent(ArticleContent content);

    public ContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectableRoundedImageView imv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imv = imv2;
    }
}
