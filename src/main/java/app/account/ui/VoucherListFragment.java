/*
 * Shows the user's vouchers in a vertical list. onViewCreated binds the view model and attaches an
 * adapter over the vouchers list. It then marks the list as refreshing and requests coupons
 * through an ApiClient rebuilt with the saved token, and VoucherCallback handles the result.
 * refreshAdapter is used both before the request and after a successful result. Subscriptions are
 * cleared in onDestroy.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import app.auth.ListModel2;
import app.auth.SelectModel;
import app.input.ResultTransformer;
import app.databinding.ButtonListBinding;
import app.model.SearchViewModel;
import app.pager.VoucherAdapter;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VoucherListFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    public ButtonListBinding binding;
    public VoucherAdapter adapter;
    /**
     * The adapter receives this list as its items.
     */
    public ArrayList<SelectModel> vouchers;
    public ListModel2 voucherViewModel;
    public SearchViewModel pagingState;
    public AppPreferences prefs;
    public Gson gson;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vouchers = new ArrayList<>();

        voucherViewModel = new ListModel2();
        pagingState = new SearchViewModel();

        // The context is attached by onCreate, so the preferences can be built here.
        prefs = new AppPreferences(this.getContext());

        // Gson with the default configuration
        HashMap map = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        gson = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_voucher, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;

        binding.setViewModel(voucherViewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The empty adapter is attached before the request, so the list has an adapter while
        // loading.
        refreshAdapter();

        // VoucherCallback resets this flag on success, error and completion.
        pagingState.setRefreshing(true);

        // The token is read once per view creation, and later changes apply only when the view is
        // created again.
        final String token = prefs.getToken();

        // client that sends the user's token with every request
        TimeUnit unit = TimeUnit.SECONDS;

        // Assigning the static ApiClient.retrofit field changes the client seen by everything else
        // reading that field.
        ApiClient.retrofit = ApiClient.build("https://backend.example/api/v1/", new AuthInterceptor(token));
        VoucherApi voucherService = ApiClient.getRetrofit("https://backend.example/api/v1/").create(VoucherApi.class);

        voucherService.listCoupons()
                .map(new ResultTransformer(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoucherCallback(this));
    }

    /**
     * The first call creates the adapter over vouchers. Later calls reassign the same list,
     * reattach the adapter and notify it, so the RecyclerView redraws all rows.
     */
    public final void refreshAdapter() {
        if (adapter == null) {
            adapter = new VoucherAdapter(vouchers);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.items = vouchers;
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_voucher;
    }

}
