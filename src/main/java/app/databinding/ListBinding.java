/*
 * Abstract data-binding holder with a root ConstraintLayout and a content view; its two
 * constructors differ in which kind of content view they accept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as Object because one constructor stores a RecyclerView here and the other a
     * CircleImageView, so callers must check or cast before use.
     */
    @NonNull
    public final Object contentView;

    public ListBinding(Object _bindingComponent, View _root,
                          int _localFieldCount, ConstraintLayout rootLayout, RecyclerView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    /**
     * Takes the image view as content and the layout as the last argument, the reverse of the
     * first constructor's order.
     */
    public ListBinding(Object bindingComponent, View view, int i, CircleImageView circleImageView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, i);
        this.contentView = circleImageView;
        this.rootLayout = constraintLayout;
    }
}
