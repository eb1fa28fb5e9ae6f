/*
 * Lets the user pick a service for an existing booking, with catalogue categories shown in a
 * horizontal strip and pager, plus a searchable service list. onCreate reads the booking from the
 * arguments and builds the view models and callbacks. onViewCreated starts the catalogue request,
 * which ServiceSelectObserver handles, and then the search request in loadServices. Both requests
 * add their subscriptions to disposables, which is cleared when the view and the fragment are
 * destroyed. selectCategoryService sets selectedPosition to the category holding the booking's
 * service, and ServiceSelectObserver uses that value to call selectTab.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.ProductApi;
import app.auth.Chapter;
import app.booking.ServiceListViewModel;
import app.databinding.MainPagerBindingBase;
import app.model.ApiResponse;
import app.model.BookingInfo;
import app.model.ItemModel;
import app.model.SearchViewModel;
import app.pager.PagesPagerAdapter;
import app.pager.SearchAdapter;
import app.ui.RowViewHolder;
import app.ui.ActionViewHolder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("ValidFragment")
public class ServiceSelectFragment extends BaseFragment {

    /**
     * The categories shown in the strip and the pager; selectTab indexes into this list.
     */
    public ArrayList<Chapter> categories;
    /**
     * Search results shown by searchAdapter; each successful search points the adapter at this
     * list again.
     */
    public ArrayList<ItemModel> services;
    public MainPagerBindingBase binding;
    public ServiceListViewModel catalogueAdapter;
    public PagesPagerAdapter serviceAdapter;
    public SearchViewModel searchState;
    public BookingInfo booking;
    public Gson gson;
    public RowViewHolder.PositionCallback serviceListener;
    /**
     * The same instance is handed to ServiceListViewModel in onCreate.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public SearchAdapter searchAdapter;
    public ActionViewHolder.ItemSelectionListener selectionListener;
    public PublishSubject<String> searchQuery = PublishSubject.create();
    /**
     * Index of the category to open once the catalogue loads; 0 also means no category has been
     * chosen yet (see selectCategoryService).
     */
    public int selectedPosition = 0;
    public Bundle arguments;

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public ServiceSelectFragment() {
    }

    public ServiceSelectFragment(Bundle bundle) {
        this.arguments = bundle;
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_service;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the container usable if the view is created again for this
        // fragment.
        disposables.clear();
        // Dropped with the view, so the pager adapter is rebuilt on the next catalogue load.
        serviceAdapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        binding.setHome(catalogueAdapter);
        binding.setCart(searchState);
        binding.setTab(searchQuery);
        // Refreshing stays on until ServiceSelectObserver receives completion or an error.
        searchState.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("kind_of_catalogue", "3");
        // The catalogue list is requested with a fixed kind_of_catalogue filter and parsed by a
        // type-2 TaskCallback before ServiceSelectObserver builds the strip and pager.
        ApiClient.getRetrofit("https://api.clinic.example/api/v1/").create(ProductApi.class)
                .listCatalogues(map)
                .map(new TaskCallback(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceSelectObserver(this));
        // The search request runs alongside the catalogue request, and their observers fill
        // different views.
        loadServices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainPagerBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_select_service,
                container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        categories = new ArrayList<>();
        services = new ArrayList<>();
        // The arguments must hold a BookingInfo under BUNDLE_BOOKING; if the bundle or the entry
        // is missing, this line throws a NullPointerException.
        booking = ((BookingInfo) arguments.getParcelable("BUNDLE_BOOKING")).clone();
        // JSON parser with default settings
        HashMap typeMap = new HashMap<>();
        List frontList = new ArrayList<>();
        List backList = new ArrayList<>();
        int size = frontList.size();
        int capacity = backList.size() + size + 3;
        ArrayList combined = new ArrayList<>(capacity);
        combined.addAll(frontList);
        Collections.reverse(combined);
        ArrayList reversedBack = new ArrayList<>(backList);
        Collections.reverse(reversedBack);
        combined.addAll(reversedBack);
        gson = new Gson();
        searchState = new SearchViewModel();
        Objects.requireNonNull(searchQuery);
        searchState.listener = new BookingCallbackAdapter(this);
        // Created after searchState, disposables and booking exist, because it receives all three.
        catalogueAdapter = new ServiceListViewModel(arguments, searchState, disposables, booking);
        // A type-3 TaskCallback handles taps on search results through searchAdapter.
        selectionListener = new TaskCallback(this, 3);
    }

    /**
     * Returns true and stores position when the booking's serviceId equals the id of a child of
     * itemModel, or of one of that child's children. It does nothing once selectedPosition is
     * non-zero or when the booking has no serviceId, so the first match at a non-zero position
     * wins. A match at position 0 leaves selectedPosition at 0, so later calls keep searching.
     */
    public final boolean selectCategoryService(ItemModel itemModel, int position) {
        if (selectedPosition != 0 || booking.serviceId == null)
            return false;
        ArrayList<ItemModel> children = itemModel.getChildren();
        if (children == null) return false;

        for (ItemModel item : children) {
            ArrayList<ItemModel> neph = item.getChildren();
            // Concatenating with an empty string compares the id as text, whatever its type: id 15
            // matches serviceId "15".
            if (booking.serviceId.equals("" + item.id)) {
                selectedPosition = position;
                return true;
            }
            if (neph == null) continue;
            for (ItemModel subItem : neph) {
                if (booking.serviceId.equals("" + subItem.id)) {
                    selectedPosition = position;
                    return true;
                }
            }
        }
        return false;
    }

    public void loadServices() {
        HashMap<String, String> request = new HashMap<>();
        // An empty search box sends no key, so the request carries no search text.
        if (!binding.mSearchInput.getText().toString().isEmpty())
            request.put("key", binding.mSearchInput.getText().toString());
        ApiClient.getRetrofit("https://api.clinic.example/api/v1/").create(ProductApi.class)
                .searchProducts(request)
                .map(new TaskCallback(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object object) {
                        ApiResponse response = (ApiResponse) object;
                        if (response.connected && response.success) {
                            // The first success creates the list's layout manager and adapter;
                            // later ones point the existing adapter at services and refresh it.
                            if (searchAdapter == null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                binding.mBannerList.setLayoutManager(layoutManager);
                                searchAdapter = new SearchAdapter(selectionListener, services);
                                binding.mBannerList.setAdapter(searchAdapter);
                            } else {
                                searchAdapter.items = services;
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only log and end the loading state.
                        Log.d("onError", e.toString());
                        searchState.setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        searchState.setLoading(false);
                    }
                });
    }

    public final void selectTab(int position) {
        // position must be a valid index into categories; the strip, the pager and the selection
        // flags all move to it.
        binding.mFeedList.smoothScrollToPosition(position);
        binding.mPager.setCurrentItem(position, true);
        for (Chapter chapter : categories) chapter.setSelected(false);
        categories.get(position).setSelected(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        serviceAdapter = null;
    }
}
