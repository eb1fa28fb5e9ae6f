/*
 * Shows a paged list of sales, events or articles in a RecyclerView, chosen from the launching
 * bundle's type and event flag. onCreate wires the list model, the layout manager and a
 * SearchViewModel holding paging state, then loads the first page. loadEvents builds page and
 * limit options and maps the response through EventListParser, with a mode matching the endpoint.
 * The results reach ListEventApiCallback on the main thread.
 */
package vn.tellenix.xuanhung.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerHeaderBinding;

import app.api.ApiClient;
import app.api.ProductApi;

import app.auth.ListModel;
import app.auth.ModelHolder;

import java.util.ArrayList;
import java.util.HashMap;

import ui.dialog.AppDialog;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui2.BaseActivity;
import app.ui2.EventListParser;
import app.ui2.ListEventApiCallback;
import app.ui2.ListEventListener;

import app.model.SearchViewModel;

import app.pager.EventPagingAdapter;

@SuppressLint("ValidFragment")
public class ListEventActivity extends BaseActivity {
    public RecyclerHeaderBinding binding;
    public ListModel adapter;
    public EventPagingAdapter paginator;
    public boolean isEventMode = false;
    /**
     * Used when the bundle has no type, which routes loading to the events or articles branch
     * depending on the flag.
     */
    public static final int DEFAULT_TYPE = 0;
    public ArrayList<ModelHolder> events;
    public Gson configuration;
    public SearchViewModel pagination = new SearchViewModel();
    public int eventType = -1;
    public AppDialog dataSource;
    public CompositeDisposable disposables = new CompositeDisposable();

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
        // The list model takes the event flag and type, so both are read from the bundle before it
        // is built.
        adapter = new ListModel(binding.recyclerView, isEventMode, eventType);
        RecyclerView.LayoutManager layoutManagerShop = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManagerShop);

        binding.setCardModel(adapter);
        binding.setSelectionState(pagination);
        loadEvents();
    }



    /**
     * Does nothing once pagination.hasMore is false. Otherwise it requests page pagination.page
     * with 15 items, marking the model as loading before subscribing.
     */
    public final void loadEvents(){
        if (!pagination.hasMore) {
            return;
        }
        HashMap<String, String> options = new HashMap<>();
        // The page number is sent as a decimal string because the options map holds only strings.
        options.put("page", pagination.page + "");
        options.put("limit", "15");
        Observable call = null;
        pagination.setLoading(true);
        // Type 2 always loads sales with parser mode 0, whatever the flag. Other types use
        // getEvents (mode 1) when the flag is set, else listArticles (mode 2). Example: type 0
        // with the flag false calls listArticles and parses with mode 2.
        if (eventType == 2) {
            call = ApiClient.getRetrofit("https://backend.example/api/v1/")
                    .create(ProductApi.class)
                    .listSales(options)
                    .map(new EventListParser(this, 0));
        } else {
            if (isEventMode) {
                call = ApiClient.getRetrofit("https://backend.example/api/v1/")
                        .create(ProductApi.class)
                        .getEvents(options)
                        .map(new EventListParser(this, 1));
            } else {
                call = ApiClient.getRetrofit("https://backend.example/api/v1/")
                        .create(ProductApi.class)
                        .listArticles(options)
                        .map(new EventListParser(this, 2));
            }
        }
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListEventApiCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
