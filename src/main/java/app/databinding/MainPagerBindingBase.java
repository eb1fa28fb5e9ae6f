/*
 * Abstract base for the main pager screen's binding. It keeps the menu button, the search input, a
 * divider, the tab layout, the header, a loading bar, two RecyclerViews and a view pager. It also
 * holds three variables: a SearchViewModel, a ServiceListViewModel and a PublishSubject of
 * strings. A subclass supplies the mapped views and implements the three setters. The cart and
 * banner layouts are taken by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;
import app.model.SearchViewModel;
import app.booking.ServiceListViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.customviews.NonSwipeableViewPager;

public abstract class MainPagerBindingBase extends ViewDataBinding {
    public final Button mMenuButton;
    public final EditText mSearchInput;
    public final View mDivider;
    public final LinearLayout mTabLayout;
    public final ConstraintLayout mHeaderLayout;
    public final SmoothProgressBar mLoadingBar;
    public final RecyclerView mFeedList;
    public final RecyclerView mBannerList;
    public final NonSwipeableViewPager mPager;
    /**
     * Despite its name, this holds the SearchViewModel that setCart receives.
     */
    public SearchViewModel mCartModel;
    public ServiceListViewModel mHomeModel;
    /**
     * A PublishSubject of strings that setTab assigns; it emits only to subscribers present at the
     * time of each emission.
     */
    public PublishSubject<String> mTabModel;

    public MainPagerBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button menuButton
        , EditText searchInput
        , View divider
        , LinearLayout tabLayout
        , ConstraintLayout cartLayout
        , ConstraintLayout bannerLayout
        , ConstraintLayout headerLayout
        , SmoothProgressBar loadingBar
        , RecyclerView feedList
        , RecyclerView bannerList
        , NonSwipeableViewPager pager
    ) {
        // Reserves localFieldCount observable slots for the subclass's registered models.
        super(bindingComponent, root, localFieldCount);
        this.mMenuButton = menuButton;
        this.mSearchInput = searchInput;
        this.mDivider = divider;
        this.mTabLayout = tabLayout;
        this.mHeaderLayout = headerLayout;
        this.mLoadingBar = loadingBar;
        this.mFeedList = feedList;
        this.mBannerList = bannerList;
        this.mPager = pager;
    }
    /**
     * Each setter assigns one of the three variables and schedules a rebind; they can be called in
     * any order.
     */
    public abstract void setCart(SearchViewModel cart);
    public abstract void setHome(ServiceListViewModel home);
    public abstract void setTab(PublishSubject<String> tab);

}
