package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherService;
import app.auth.ListModel2;
import app.auth.SelectModel;
import app.databinding.ButtonListBinding;
import app.model.SearchViewModel;
import app.pager.VoucherAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class VoucherListFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    public ButtonListBinding binding;
    public VoucherAdapter adapter;
    public ArrayList<SelectModel> vouchers;
    public ListModel2 voucherViewModel;
    public SearchViewModel pagingState;
    public AppPreferences prefs;
    public w5.i_2 gson;

    public w6.a_2 disposables = new w6.a_2(0);

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);

        vouchers = new ArrayList<>();

        voucherViewModel = new ListModel2();
        pagingState = new SearchViewModel();

        prefs = new AppPreferences(this.k());

        // Gson with the default configuration
        y5.o_2 excluder = y5.o_2.f;
        w5.w_2 longPolicy = w5.w_2.DEFAULT;
        w5.b_2 namingPolicy = w5.b_2.IDENTITY;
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
        gson = new w5.i_2(excluder, namingPolicy, map, false, false, false, true, false, false, false, longPolicy,
                allFactories);
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_voucher, container, false);
        return binding.h_4;

    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) k();
        activity.backTarget = null;

        binding.setViewModel(voucherViewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(k());
        binding.recyclerView.setLayoutManager(layoutManager);
        refreshAdapter();

        pagingState.setRefreshing(true);

        final String token = prefs.getToken();

        // client that sends the user's token with every request
        j8.w_2 defaultClient = new j8.w_2();
        j8.w_2.b_2 clientBuilder = new j8.w_2.b_2(defaultClient);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = k8.c_2.c("timeout", 10L, unit);
        clientBuilder.x = k8.c_2.c("timeout", 5L, unit);
        clientBuilder.e.add(new AuthInterceptor(token));
        j8.w_2 okhttpClient = new j8.w_2(clientBuilder);

        u8.a0_2.b_2 retrofitBuilder = new u8.a0_2.b_2();
        retrofitBuilder.b = okhttpClient;
        retrofitBuilder.a("http://backend.example/api/v1/");
        w8.a_2 converterFactory = w8.a_2.c();
        retrofitBuilder.d.add(converterFactory);
        v8.g_2 callAdapterFactory = new v8.g_2(null, false);
        retrofitBuilder.e.add(callAdapterFactory);

        ApiClient.retrofit = retrofitBuilder.b();
        VoucherService voucherService = ApiClient.getClient("http://backend.example/api/v1/").b(VoucherService.class);

        voucherService.getVouchers()
                .f(new k0.b_2(this))
                .j(k7.a_2.b).g(v6.a_2.a())
                .h(new VoucherCallback(this));
    }

    public final void refreshAdapter() {
        if (adapter == null) {
            adapter = new VoucherAdapter(vouchers);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.items = vouchers;
            adapter.a.b();
        }
    }

    @Override
    public void L() {
        super.L();
        disposables.c();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_voucher;
    }

}
