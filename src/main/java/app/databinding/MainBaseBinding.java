/*
 * Abstract binding for a search screen that exposes as final fields the search box, the clear
 * icon, the header and body layouts, two RecyclerViews and a NonSwipeableViewPager. It carries
 * three variables, a PublishSubject<String>, a SearchResultViewModel and a SearchViewModel. Each
 * variable has an abstract setter, so a subclass decides how a change to it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tellenix.xuanhung.customviews.NonSwipeableViewPager;

import app.auth.SearchResultViewModel;
import io.reactivex.subjects.PublishSubject;
import app.model.SearchViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final EditText edtSearch;
    public final ImageView imvClear;
    public final LinearLayout layoutBody;
    public final ConstraintLayout layoutHeader;

    public final RecyclerView rcvCategory;
    public final RecyclerView rcvService;

    public final NonSwipeableViewPager viewPager;

    public PublishSubject<String> mlistViewModel;

    public SearchResultViewModel mresultViewModel;

    public SearchViewModel mviewModel;

    public MainBaseBinding(Object bindingComponent, View view, int variableId,
                           EditText edtSearch, ImageView imvClear, LinearLayout layoutBody, ConstraintLayout layoutButton,
                           ConstraintLayout layoutHeader, RecyclerView rcvCategory, RecyclerView rcvService,
                           NonSwipeableViewPager viewPager) {
        super(bindingComponent, view, variableId);
        this.edtSearch = edtSearch;
        this.imvClear = imvClear;
        this.layoutBody = layoutBody;
        this.layoutHeader = layoutHeader;

        this.rcvCategory = rcvCategory;
        this.rcvService = rcvService;
        this.viewPager = viewPager;
    }

    public abstract void setSearchViewModel(SearchViewModel cartViewModel);

    public abstract void setResultViewModel(SearchResultViewModel viewModel);

    public abstract void setListViewModel(PublishSubject<String> ListViewModel);
}
