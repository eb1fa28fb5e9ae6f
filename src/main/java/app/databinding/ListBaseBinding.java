package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.IntHolder;
import search.SearchViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView rcvList;
    public IntHolder categoryViewModel;
    public SearchViewModel searchViewModel;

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
