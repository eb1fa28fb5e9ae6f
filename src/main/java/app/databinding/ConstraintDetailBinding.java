/*
 * Abstract base that holds a detail screen's DataHolder in mdetail and requires subclasses to
 * implement setDetail; ArticleDetailBinding writes the field there and reads it when binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.DataHolder;

public abstract class ConstraintDetailBinding extends ViewDataBinding {
    public DataHolder mdetail;

    public abstract void setDetail(DataHolder detail);

    public ConstraintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout imageHeader) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
