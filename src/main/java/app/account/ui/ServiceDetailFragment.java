package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.api.ApiClient;
import app.api.ProductApi;
import app.auth.Chapter;
import app.auth.PriceViewModel;
import app.databinding.BaseWebBinding;
import app.model.ItemModel;
import app.rx.ResultTransformer;
import app.viewmodel.WebModel;
import ui.dialog.AppPreferences;

import java.util.ArrayList;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class ServiceDetailFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public w6.a_2 disposables = new w6.a_2(0);
    public BaseWebBinding binding;

    public int selectedIndex = 0;
    public ArrayList<Chapter> serviceItems;
    public WebModel headerHolder;

    // Presenter
    public PriceViewModel detailPresenter;
    public Bundle arguments;

    public ServiceDetailFragment(Bundle arguments) {
        super();
        this.arguments = arguments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_detail;
    }

    public AppPreferences dialogs;
    public Gson apiClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogs = new AppPreferences(k());
        apiClient = new GsonBuilder().create();
        serviceItems = new ArrayList<>();

        ArrayList<ItemModel> items = arguments.getParcelableArrayList("BUNDLE_SERVICE");
        selectedIndex = arguments.getInt("BUNDLE_SERVICE_SELECT_POSITION");

        for (int i = 0; i < items.size(); i++)
            serviceItems.add(new Chapter(selectedIndex == i, items.get(i), k()));

        headerHolder = new WebModel(serviceItems.get(selectedIndex).item, arguments, dialogs.getUserId());

        detailPresenter = new PriceViewModel(arguments);

        detailPresenter.item = serviceItems.get(selectedIndex).item;
        detailPresenter.setContext(k());

        detailPresenter.setUserId(dialogs.getUserId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity)k()).backTarget = null;
        binding.setWebModel(headerHolder);
        binding.setArticle(detailPresenter);

        ApiClient.getClient("http://app.example/api/v1/").b(ProductApi.class)
                .getServiceDetail(detailPresenter.item.id + "")
                .f(new ResultTransformer(this))
                .j(k7.a_2.b)
                .g(v6.a_2.a())
                .h(new ServiceDetailCallback(this));
    }
}
