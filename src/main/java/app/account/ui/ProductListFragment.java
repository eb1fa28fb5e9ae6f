package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import app.api.ApiService;
import app.auth.ArticleContent;
import app.auth.Category;
import app.databinding.ListBaseBinding;
import app.model.ApiResult;
import app.model.SearchViewModel;
import app.pager.ProductAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class ProductListFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    public ProductAdapter adapter;
    public ListBaseBinding binding;
    public ArrayList<ArticleContent> products;
    public SearchViewModel pagingState;
    public w5.i_2 gson;
    public AppDialog loadingDialog;

    public w6.a_2 disposables = new w6.a_2(0);

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);

        products = new ArrayList<>();
        pagingState = new SearchViewModel();
        pagingState.listener = new SearchViewModel.PagingListener() {
            @Override
            public void onLoadMore(boolean requiredMore) {
                loadProducts();
            }

            @Override
            public void onQueryChanged(String query) {}

            @Override
            public void onReset() {}
        };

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_products, container, false);
        return binding.h_4;

    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) k();
        activity.backTarget = null;

        Category list = new Category();
        binding.setList(list);

        binding.setItem(pagingState);
        loadProducts();
    }

    public final void loadProducts() {
        if (!pagingState.canLoadMore) return;
        pagingState.setLoading(true);
        final HashMap<String, String> requests = new HashMap<>();
        requests.put("page", "" + pagingState.page);
        requests.put("limit", "" + 20);

        ApiService productService = ApiClient.getClient("http://backend.example/api/v1/").b(ApiService.class);
        productService.getProducts(requests)
                .f(new k0.b_2(this))
                .j(k7.a_2.b).g(v6.a_2.a())
                .h(new u6.f_2() {
                    @Override
                    public void a() {
                        pagingState.setLoading(false);
                        pagingState.setRefreshing(false);
                    }

                    @Override
                    public void b(w6.b_2 disposable) {
                        disposables.b(disposable);
                    }

                    @Override
                    public void c(Throwable e) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        AppDialog.DialogParams params = new AppDialog.DialogParams(k(), 3);
                        params.title = "Kết nối bị gián đoạn";
                        params.cancelable = false;
                        params.positiveText = "Đồng ý";
                        loadingDialog = new AppDialog(params);
                        pagingState.setLoading(false);
                        pagingState.setRefreshing(false);
                    }

                    @Override
                    public void d(Object o) {
                        final ApiResult result = (ApiResult) o;

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (result.success) {
                            if (adapter == null) {
                                GridLayoutManager layoutManager = new GridLayoutManager(g(), 2, GridLayoutManager.VERTICAL, false);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                adapter = new ProductAdapter(products);
                                binding.recyclerView.setAdapter(adapter);
                            } else {
                                adapter.items = products;
                                adapter.a.b();
                                adapter.items.size();
                            }

                            binding.emptyView.setVisibility(products.size() > 0 ? View.GONE : View.VISIBLE);

                        } else {
                            AppDialog.DialogParams params = new AppDialog.DialogParams(k(), 3);
                            params.title = "Kết nối bị gián đoạn";
                            params.cancelable = false;
                            params.positiveText = "Đồng ý";
                            loadingDialog = new AppDialog(params);
                            loadingDialog.dialog.show();

                            pagingState.setLoading(false);
                        }

                        pagingState.setLoading(false);
                        pagingState.setRefreshing(false);

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_products;
    }

}
