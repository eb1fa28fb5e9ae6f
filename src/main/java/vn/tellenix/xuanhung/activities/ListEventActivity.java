package vn.tellenix.xuanhung.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerHeaderBinding;

import api.ApiClient;
import api.ProductApi;

import app.auth.ListModel;
import app.auth.ModelHolder;

import java.util.ArrayList;
import java.util.HashMap;

import ui.dialog.AppDialog;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui2.BaseActivity;
import app.ui2.EventListParser;
import app.ui2.ListEventApiCallback;
import app.ui2.ListEventListener;

import model.SearchViewModel;

import app.pager.Paginator;

@SuppressLint("ValidFragment")
public class ListEventActivity extends BaseActivity {
    public RecyclerHeaderBinding binding;
    public ListModel adapter;
    public Paginator paginator;
    public boolean isEventMode = false;
    public static final int DEFAULT_TYPE = 0;
    public ArrayList<ModelHolder> events;
    public Gson configuration;
    public SearchViewModel pagination = new SearchViewModel();
    public int eventType = -1;
    public AppDialog dataSource;
    public w6.a_2 disposables = new w6.a_2(0);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_event;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, getLayoutResId());

        Bundle args = getIntent().getBundleExtra("BUNDLE");
        isEventMode = args.getBoolean("BUNDLE_IS_EVENT", false);

        events = new ArrayList<>();

        final GsonBuilder builder = new GsonBuilder();
        configuration = builder.create();

        eventType = args.getInt("BUNDLE_TYPE_EVENT", DEFAULT_TYPE);

        pagination.listener = new ListEventListener(this);
        adapter = new ListModel(binding.recyclerView, isEventMode, eventType);
        RecyclerView.LayoutManager layoutManagerShop = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManagerShop);

        binding.setCardModel(adapter);
        binding.setSelectionState(pagination);
        loadEvents();
    }



    public final void loadEvents(){
        if (!pagination.hasMore) {
            return;
        }
        HashMap<String, String> options = new HashMap<>();
        options.put("page", pagination.page + "");
        options.put("limit", "15");
        u6.d_2 call = null;
        pagination.setLoading(true);
        if (eventType == 2) {
            call = ApiClient.getClient("https://backend.example/api/v1/")
                    .create(ProductApi.class)
                    .getTypeTwoList(options)
                    .f(new EventListParser(this, 0));
        } else {
            if (isEventMode) {
                call = ApiClient.getClient("https://backend.example/api/v1/")
                        .create(ProductApi.class)
                        .getEventList(options)
                        .f(new EventListParser(this, 1));
            } else {
                call = ApiClient.getClient("https://backend.example/api/v1/")
                        .create(ProductApi.class)
                        .getItemList(options)
                        .f(new EventListParser(this, 2));
            }
        }
        call.j(k7.a_2.b).g(v6.a_2.a()).h(new ListEventApiCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.c();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.c();
    }


}
