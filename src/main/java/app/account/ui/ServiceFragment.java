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
import app.ui.ServiceRowHolder;

import java.util.ArrayList;
import java.util.HashMap;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class ServiceFragment extends BaseFragment {
    public MainBaseBinding binding;
    public SearchViewModel loadingState;
    public static final int DEFAULT_VALUE = 0;

    public SimplePagerAdapter serviceSubscription;
    public SearchAdapter listAdapter;

    public ArrayList<ItemModel> serviceItems;
    public w6.a_2 disposables = new w6.a_2(0);
    public ArrayList<Chapter> services;

    public SearchResultViewModel serviceAdapter;
    public ServiceRowHolder.ClickCallback clickListener;
    public RowViewHolder.PositionCallback serviceCallback;
    public Gson apiClient;

    public l7.a_2<String> searchSubject = new l7.a_2<>();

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
        loadingState.listener = new ServiceSearchListener(this);

        // Adapter.
        serviceAdapter = new SearchResultViewModel(loadingState);
        clickListener = new ServiceListObserver(this, 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget = null;
        binding.setResultViewModel(serviceAdapter);
        binding.setSearchViewModel(loadingState);
        binding.setListViewModel(searchSubject);

        HashMap<String, String> firstRun = new HashMap<>();
        loadingState.setRefreshing(true);
        firstRun.put("kind_of_catalogue", "3");

        ApiClient.getClient("http://app.example/api/v1/").b(ProductApi.class)
                .getCatalogue(firstRun)
                .f(new ServiceListObserver(this, 0))
                .j(k7.a_2.b).g(v6.a_2.a())
                .h(new ServiceObserver(this));
        loadServices();
    }

    public void loadServices() {
        HashMap<String, String> params = new HashMap<>();
        String INPUT = binding.edtSearch.getText().toString();
        if(!INPUT.isEmpty())
            params.put("key", binding.edtSearch.getText().toString());
        ApiClient.getClient("http://app.example/api/v1/").b(ProductApi.class)
                .searchServices(params)
                .f(new ServiceListObserver(this, 2))
                .j(k7.a_2.b).g(v6.a_2.a())
                .h(new u6.f_2() {
                    @Override
                    public void d(Object response) {
                        ApiResponse result = (ApiResponse) response;
                        if(result.connected && result.success) {
                            if(listAdapter == null)  {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(k());
                                binding.rcvService.setLayoutManager(layoutManager);
                                listAdapter = new SearchAdapter(clickListener, serviceItems);
                                binding.rcvService.setAdapter(listAdapter);
                            } else {
                                listAdapter.items = serviceItems;
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void b(w6.b_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void a() {
                        loadingState.setLoading(false);
                    }

                    @Override
                    public void c(Throwable e) {
                        Log.d("onError", e.toString());
                        loadingState.setLoading(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        H = true;
        disposables.c();
        serviceSubscription = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.c();
        serviceSubscription = null;
    }
}
