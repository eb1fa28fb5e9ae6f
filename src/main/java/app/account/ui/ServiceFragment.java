/*
 * Service catalogue screen with a search box and a results list. onCreate prepares empty lists,
 * the SearchViewModel with its ServiceSearchListener, and the result model. onViewCreated binds
 * them, requests the catalogue groups through ServiceListObserver, then calls loadServices for the
 * first product list. loadServices sends the search text, maps the reply with
 * ServiceResponseMapper and fills the RecyclerView from serviceItems, creating the adapter on the
 * first success and refreshing it after that. Every subscription goes into disposables, which are
 * cleared when the view or the fragment is destroyed.
 */
package app.account.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.api.ApiClient;
import app.api.ProductApi;
import app.auth.Chapter;
import app.auth.SearchResultViewModel;
import app.databinding.MainBaseBinding;
import app.model.ApiResponse;
import app.model.ItemModel;
import app.model.SearchViewModel;
import app.pager.SearchAdapter;
import app.pager.SimplePagerAdapter;
import app.ui.RowViewHolder;
import app.ui.ActionViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ServiceFragment extends BaseFragment {
    public MainBaseBinding binding;
    public SearchViewModel loadingState;
    public static final int DEFAULT_VALUE = 0;

    public SimplePagerAdapter serviceSubscription;
    public SearchAdapter listAdapter;

    public ArrayList<ItemModel> serviceItems;
    public CompositeDisposable disposables = new CompositeDisposable();
    public ArrayList<Chapter> services;

    public SearchResultViewModel serviceAdapter;
    public ActionViewHolder.ItemSelectionListener clickListener;
    public RowViewHolder.PositionCallback serviceCallback;
    public Gson apiClient;

    /**
     * Bound into the layout as the list model, so the binding can push values into it; this class
     * itself never subscribes to it.
     */
    public PublishSubject<String> searchSubject = PublishSubject.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        services = new ArrayList<>();
        serviceItems = new ArrayList<>();

        apiClient = new GsonBuilder().create();
        loadingState = new SearchViewModel();
        // The listener holds this fragment, so search events from the model can reach it.
        loadingState.listener = new ServiceSearchListener(this);

        // Adapter.
        serviceAdapter = new SearchResultViewModel(loadingState);
        // The mapper is made with 0, 1 and 2 as its second argument: for the catalogue response,
        // for row clicks and for the product response.
        clickListener = new ServiceResponseMapper(this, 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        binding.setResultViewModel(serviceAdapter);
        binding.setSearchViewModel(loadingState);
        binding.setListViewModel(searchSubject);

        HashMap<String, String> firstRun = new HashMap<>();
        // Refreshing is turned on before the first request goes out.
        loadingState.setRefreshing(true);
        // The catalogue request carries a single filter, kind_of_catalogue set to 3.
        firstRun.put("kind_of_catalogue", "3");

        ApiClient.getRetrofit("http://app.example/api/v1/").create(ProductApi.class)
                .listCatalogues(firstRun)
                .map(new ServiceResponseMapper(this, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceListObserver(this));
        // This runs right after the catalogue request starts, so both requests are in flight at
        // once and their results can arrive in either order.
        loadServices();
    }

    public void loadServices() {
        HashMap<String, String> params = new HashMap<>();
        String INPUT = binding.edtSearch.getText().toString();
        // With an empty box, the request has no "key" entry at all rather than an empty one.
        if(!INPUT.isEmpty())
            params.put("key", binding.edtSearch.getText().toString());
        ApiClient.getRetrofit("http://app.example/api/v1/").create(ProductApi.class)
                .searchProducts(params)
                .map(new ServiceResponseMapper(this, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {
                        ApiResponse result = (ApiResponse) response;
                        if(result.connected && result.success) {
                            // The first successful reply creates the layout manager and the
                            // adapter; later replies reuse them.
                            if(listAdapter == null)  {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                binding.rcvService.setLayoutManager(layoutManager);
                                listAdapter = new SearchAdapter(clickListener, serviceItems);
                                binding.rcvService.setAdapter(listAdapter);
                            } else {
                                // The adapter is pointed at the list serviceItems now refers to
                                // before all rows are redrawn, so it shows the latest result even
                                // if the field holds a new list.
                                listAdapter.items = serviceItems;
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        // Loading ends on completion or on error. A connected but failed reply
                        // leaves the list as it was.
                        loadingState.setLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, under the "onError" tag.
                        Log.d("onError", e.toString());
                        loadingState.setLoading(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests stop once the view is gone, because the observers write to the binding.
        disposables.clear();
        serviceSubscription = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same clearing in onDestroy covers subscriptions made after the view was destroyed.
        disposables.clear();
        serviceSubscription = null;
    }
}
