/*
 * Declares the abstract binding for a screen with a title TextView and a RecyclerView. It holds a
 * SearchViewModel and a Category, which subclasses bind through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.Category;
import app.model.SearchViewModel;

public abstract class ProductListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView title;

    public SearchViewModel item;
    public Category list;

    /**
     * The rootLayout argument is accepted but not kept. Only the RecyclerView and the title become
     * fields, and they are assigned after the ViewDataBinding constructor runs.
     */
    public ProductListBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
            , ConstraintLayout rootLayout
            , RecyclerView recyclerView
            , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setItem(@androidx.annotation.Nullable SearchViewModel Item);

    public abstract void setList(@androidx.annotation.Nullable Category List);
}
