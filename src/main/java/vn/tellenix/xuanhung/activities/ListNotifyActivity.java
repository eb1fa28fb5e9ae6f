/*
 * Lists the signed-in user's notifications in pages of 15. onCreate reads the formatted request
 * key, token and user type from AppPreferences once, then binds the type holder and the paging
 * model. Every onResume restarts loading from page 1. Responses pass through ResultTransformer and
 * reach ListNotifyApiCallback on the main thread along with the reload flag. Users of type 1 get
 * no request, and paging is switched off for them.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBaseBinding;

import app.api.ApiClient;
import app.api.WalletApi;

import app.auth.IntHolder;
import app.auth.ServiceItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui2.BaseActivity;
import app.ui2.ListNotifyApiCallback;
import app.ui2.ListNotifyListener;
import app.ui2.MessageFormatter;

import app.pager.NotifyPagingAdapter;

import app.model.SearchViewModel;

import app.input.ResultTransformer;

public class ListNotifyActivity extends BaseActivity {


    public ListBaseBinding binding;
    public static final int DEFAULT_TYPE = 0;
    public ArrayList<ServiceItemViewModel> notifications;
    public NotifyPagingAdapter adapter;
    public Gson configuration;
    public String cacheKey;
    public String token;
    public AppPreferences apiHelper;
    public SearchViewModel pagination;
    public IntHolder viewModel;
    public AppDialog pageLoader;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notify;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        apiHelper = new AppPreferences(this);

        // Built once and reused as the first argument of every notification request, next to the
        // token read below.
        cacheKey = MessageFormatter.buildMessage(apiHelper, new StringBuilder(), "");

        token = apiHelper.getToken();

        final GsonBuilder builder = new GsonBuilder();
        configuration = builder.create();

        int type = apiHelper.getUserType();

        viewModel = new IntHolder(type);

        notifications = new ArrayList<>();
        pagination = new SearchViewModel();

        pagination.listener = new ListNotifyListener(this);

        binding.setCategoryViewModel(viewModel);
        binding.setSearchViewModel(pagination);

        // Only user type 2 gets a layout manager set here.
        if (viewModel.value == 2) {
            RecyclerView.LayoutManager layoutManagerShop = new WrapContentLinearLayoutManager(this);
            binding.rcvList.setLayoutManager(layoutManagerShop);
        }
    }

    /**
     * With isReload false, loading starts over: page resets to 1 and a fresh list replaces
     * notifications. With true, the current page and list are kept. Example: after a reset the
     * options are page=1 and limit=15.
     */
    public final void loadNotifications(final boolean isReload) {
        final int type = apiHelper.getUserType();
        // The type is read again from preferences rather than from viewModel, so a value stored
        // after onCreate is honored here.
        if (type == 1) {
            this.pagination.hasMore = false;
            return;
        }

        if (!isReload) {
            pagination.page = 1;
            notifications = new ArrayList<>();
        }

        HashMap<String, String> options = new HashMap<>();
        options.put("page", pagination.page + "");
        options.put("limit", "15");

        Observable call = ApiClient.getRetrofit("https://backend.example/api/v1/")
                .create(WalletApi.class)
                .getNotifications(cacheKey, token, options);

        call.map(new ResultTransformer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListNotifyApiCallback(this, isReload));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground; with false it discards the old list and fetches
        // page 1 again.
        loadNotifications(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing here disposes the set but keeps it usable for the request made on the next
        // onResume.
        disposables.clear();
    }
}
