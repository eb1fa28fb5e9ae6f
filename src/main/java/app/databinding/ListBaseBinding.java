/*
 * Abstract binding for a list screen that exposes its RecyclerView and carries two variables, a
 * SearchViewModel and an IntHolder, each set through its own abstract setter that subclasses
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.IntHolder;
import app.model.SearchViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView rcvList;
    public IntHolder mcategoryViewModel;
    public SearchViewModel mviewModel;

    public ListBaseBinding(Object bindingComponent,
                           View view,
                           int variableId,
                           ConstraintLayout layoutRoot,
                           RecyclerView rcvList) {
        super(bindingComponent, view, variableId);
        this.rcvList = rcvList;
    }

    public abstract void setSearchViewModel(SearchViewModel listViewModel);

    public abstract void setCategoryViewModel(IntHolder categoryViewModel);
}
