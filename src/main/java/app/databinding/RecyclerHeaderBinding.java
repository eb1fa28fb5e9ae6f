/*
 * Base for a layout with a RecyclerView that keeps a ListModel and a SearchViewModel for
 * subclasses to bind. setCardModel and setSelectionState are left to subclasses, and the
 * ConstraintLayout passed in is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ListModel;
import app.model.SearchViewModel;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public ListModel cardModel;
    public SearchViewModel selectionState;
    public final RecyclerView recyclerView;

    public RecyclerHeaderBinding(Object _bindingComponent, View view, int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(_bindingComponent, view, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setSelectionState(final SearchViewModel selectionState);

    public abstract void setCardModel(final ListModel cardModel);
}
