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
import app.ui.SelectionRowHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class ServiceSelectFragment extends BaseFragment {

    public ArrayList<Chapter> categories;
    public ArrayList<ItemModel> services;
    public MainPagerBindingBase binding;
    public ServiceListViewModel catalogueAdapter;
    public PagesPagerAdapter serviceAdapter;
    public SearchViewModel searchState;
    public BookingInfo booking;
    public w5.i_2 bookingRequest;
    public RowViewHolder.PositionCallback serviceListener;
    public w6.a_2 errorCollector = new w6.a_2(0);
    public SearchAdapter searchAdapter;
    public SelectionRowHolder.SelectionCallback selectionListener;
    public l7.a_2<String> searchQuery = new l7.a_2<>();
    public int selectedPosition = 0;
    public Bundle arguments;

    public ServiceSelectFragment(Bundle bundle) {
        this.arguments = bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_service;
    }

    @Override
    public void V() {
        H = true;
        errorCollector.c();
        serviceAdapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) k()).backTarget = null;
        binding.setHome(catalogueAdapter);
        binding.setCart(searchState);
        binding.setTab(searchQuery);
        searchState.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("kind_of_catalogue", "3");
        ApiClient.forUrl("https://api.clinic.example/api/v1/").create(ProductApi.class)
                .getCatalogues(map)
                .f(new ServiceSelectMapper(this, 2))
                .j(k7.a_2.b)
                .g(v6.a_2.a())
                .h(new ServiceSelectObserver(this));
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
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        categories = new ArrayList<>();
        services = new ArrayList<>();
        booking = ((BookingInfo) arguments.getParcelable("BUNDLE_BOOKING")).clone();
        // JSON parser with default settings
        y5.o_2 exclusions = y5.o_2.f;
        w5.w_2 numberPolicy = w5.w_2.DEFAULT;
        w5.b_2 namingPolicy = w5.b_2.IDENTITY;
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
        bookingRequest = new w5.i_2(exclusions, namingPolicy, typeMap, false, false, false, true, false, false, false,
                numberPolicy, combined);
        searchState = new SearchViewModel();
        Objects.requireNonNull(searchQuery);
        searchState.pagingListener = new BookingCallbackAdapter(this);
        catalogueAdapter = new ServiceListViewModel(arguments, searchState, errorCollector, booking);
        selectionListener = new ServiceSelectMapper(this, 3);
    }

    public final boolean selectCategoryService(ItemModel itemModel, int position) {
        if (selectedPosition != 0 || booking.serviceId == null)
            return false;
        ArrayList<ItemModel> children = itemModel.getChildren();
        if (children == null) return false;

        for (ItemModel item : children) {
            ArrayList<ItemModel> neph = item.getChildren();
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
        if (!binding.mSearchInput.getText().toString().isEmpty())
            request.put("key", binding.mSearchInput.getText().toString());
        ApiClient.forUrl("https://api.clinic.example/api/v1/").create(ProductApi.class)
                .searchServices(request)
                .f(new ServiceSelectMapper(this, 1))
                .j(k7.a_2.b)
                .g(v6.a_2.a())
                .h(new u6.f_2() {
                    @Override
                    public void b(w6.b_2 d) {
                        errorCollector.b(d);
                    }

                    @Override
                    public void d(Object object) {
                        ApiResponse response = (ApiResponse) object;
                        if (response.ok && response.valid) {
                            if (searchAdapter == null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(k());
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
                    public void c(Throwable e) {
                        Log.d("onError", e.toString());
                        searchState.setLoading(false);
                    }

                    @Override
                    public void a() {
                        searchState.setLoading(false);
                    }
                });
    }

    public final void selectTab(int position) {
        binding.mFeedList.h0(position);
        binding.mPager.y_3 = false;
        binding.mPager.w(position, true, false, 0);
        for (Chapter chapter : categories) chapter.setSelected(false);
        categories.get(position).setSelected(true);
    }

    @Override
    public void L() {
        super.L();
        errorCollector.c();
        serviceAdapter = null;
    }
}
