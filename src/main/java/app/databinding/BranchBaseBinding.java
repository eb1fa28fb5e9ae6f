/*
 * Holds the views of a branch-search layout, a search field, a branch list and a title, for a
 * binding class that extends it; the constructor passes the binding component, root and local
 * field count on to ViewDataBinding. Subclasses implement the two setters, one for each variable
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingItem;
import app.model.SearchViewModel;

public abstract class BranchBaseBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final RecyclerView rcvBranch;
    public final TextView tvTitle;
    public BookingItem listViewModel;
    public SearchViewModel itemViewModel;

    public BranchBaseBinding(Object _bindingComponent, View view, int _localFieldCount, EditText etSearch, ConstraintLayout layoutButton, ConstraintLayout layoutHeader, RecyclerView rcvBranch, TextView tvTitle) {
        super(_bindingComponent, view, _localFieldCount);
        this.etSearch = etSearch;
        this.rcvBranch = rcvBranch;
        this.tvTitle = tvTitle;
    }

    public abstract void setListViewModel(BookingItem listViewModel);

    public abstract void setItemViewModel(SearchViewModel itemViewModel);
}
