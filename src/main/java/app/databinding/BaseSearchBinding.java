/*
 * Abstract binding base for a search screen: it keeps two text inputs, a clear icon and two
 * RecyclerViews as final fields, and a BookingViewModel that subclasses assign through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingViewModel;

public abstract class BaseSearchBinding extends ViewDataBinding {
    public final EditText editSearch;
    public final EditText editQuery;
    public final ImageView imageClear;
    public final RecyclerView recyclerResults;
    public final RecyclerView recyclerSuggestions;
    /**
     * Starts null until a subclass's setViewModel assigns it.
     */
    public BookingViewModel viewModel;

    /**
     * recyclerResults takes the recyclerQuery argument and recyclerSuggestions takes the
     * recyclerSuggestion argument, so callers must pass them in that order.
     */
    public BaseSearchBinding(Object object, View root, int i,
                      EditText editSearch,
                      EditText editQuery,
                      ImageView imageClear,
                      ConstraintLayout root0,
                      ConstraintLayout layoutQuery,
                      RecyclerView recyclerQuery,
                      RecyclerView recyclerSuggestion,
                      TextView textEmpty
    ){
        super(object, root, i);
        this.editSearch = editSearch;
        this.editQuery = editQuery;
        this.imageClear = imageClear;
        this.recyclerResults = recyclerQuery;
        this.recyclerSuggestions = recyclerSuggestion;
    }
    public abstract void setViewModel(BookingViewModel viewModel);
}
