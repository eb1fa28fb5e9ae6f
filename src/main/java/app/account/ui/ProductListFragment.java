/*
 * Shows products in a two-column grid that is fetched page by page. pagingState holds the page
 * number, hasMore and the loading and refreshing flags. Its listener calls loadProducts on each
 * page-load event, while search and reset events do nothing. The first result creates the adapter
 * over the shared products list, and later results rebind the same list and notify the adapter. A
 * title view appears only while the list is empty. Failed requests replace any open dialog with a
 * non-cancelable notice.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import app.api.ProductApi;
import app.auth.ArticleContent;
import app.auth.Category;
import app.databinding.ProductListBinding;
import app.model.ApiResponse;
import app.input.ResultTransformer;
import app.model.SearchViewModel;
import app.pager.ProductAdapter;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProductListFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    /**
     * The adapter stays null until the first successful response, which is also when the grid
     * layout manager is installed.
     */
    public ProductAdapter adapter;
    public ProductListBinding binding;
    /**
     * The adapter holds this same list instance as its items.
     */
    public ArrayList<ArticleContent> products;
    public SearchViewModel pagingState;
    public Gson gson;
    public AppDialog loadingDialog;

    /**
     * Collects the subscriptions from loadProducts.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        products = new ArrayList<>();
        pagingState = new SearchViewModel();
        pagingState.listener = new SearchViewModel.PagingListener() {
            @Override
            public void onPageLoad(boolean requiredMore) {
                loadProducts();
            }

            @Override
            public void onSearch(String query) {}

            @Override
            public void onReset() {}
        };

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_products, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;

        Category list = new Category();
        // An empty Category is bound so the layout's list variable is never null.
        binding.setList(list);

        binding.setItem(pagingState);
        loadProducts();
    }

    public final void loadProducts() {
        // When no more pages remain, the method returns without touching the loading flag.
        if (!pagingState.hasMore) return;
        pagingState.setLoading(true);
        final HashMap<String, String> requests = new HashMap<>();
        // Both values are sent as strings; on page 1 the query is page=1 and limit=20.
        requests.put("page", "" + pagingState.page);
        requests.put("limit", "" + 20);

        ProductApi productService = ApiClient.getRetrofit("http://backend.example/api/v1/").create(ProductApi.class);
        productService.listProducts(requests)
                .map(new ResultTransformer(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        pagingState.setLoading(false);
                        pagingState.setRefreshing(false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        AppDialog.DialogParams params = new AppDialog.DialogParams(getContext(), 3);
                        params.title = "Kết nối bị gián đoạn";
                        params.cancelable = false;
                        params.positiveText = "Đồng ý";
                        loadingDialog = new AppDialog(params);
                        loadingDialog.dialog.show();
                        pagingState.setLoading(false);
                        pagingState.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        final ApiResponse result = (ApiResponse) o;

                        // Any open dialog is dismissed on every result, whether it succeeds or
                        // fails.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (result.connected && result.success) {
                            if (adapter == null) {
                                // The grid has 2 columns, scrolls vertically and is not reversed.
                                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                adapter = new ProductAdapter(products);
                                binding.recyclerView.setAdapter(adapter);
                            } else {
                                adapter.items = products;
                                adapter.notifyDataSetChanged();
                                adapter.items.size();
                            }

                            // With 3 products the title is GONE, and with 0 it is VISIBLE.
                            binding.title.setVisibility(products.size() > 0 ? View.GONE : View.VISIBLE);

                        } else {
                            // A result that is not connected or not successful shows the
                            // interruption dialog instead of updating the grid.
                            AppDialog.DialogParams params = new AppDialog.DialogParams(getContext(), 3);
                            params.title = "Kết nối bị gián đoạn";
                            params.cancelable = false;
                            params.positiveText = "Đồng ý";
                            loadingDialog = new AppDialog(params);
                            loadingDialog.dialog.show();

                            pagingState.setLoading(false);
                        }

                        // The loading and refreshing flags are reset after every result, so the
                        // next page-load event can proceed. onComplete resets them again.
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
