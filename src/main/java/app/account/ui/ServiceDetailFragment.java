/*
 * Detail screen for one service picked from a list passed in the arguments. onCreate wraps every
 * item in a Chapter, marks the one at the selected position, and builds the header WebModel and
 * the PriceViewModel from that item. onViewCreated binds both and fetches the service by its id.
 * ServiceDetailCallback stores the request in disposables and refreshes the presenter on success.
 */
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
import app.input.ResultTransformer;
import app.booking.WebModel;
import ui.dialog.AppPreferences;

import java.util.ArrayList;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("ValidFragment")
public class ServiceDetailFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public CompositeDisposable disposables = new CompositeDisposable();
    public BaseWebBinding binding;

    public int selectedIndex = 0;
    public ArrayList<Chapter> serviceItems;
    public WebModel headerHolder;

    // Presenter
    public PriceViewModel detailPresenter;
    public Bundle arguments;

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public ServiceDetailFragment() {
    }

    /**
     * Also passes the bundle to setArguments, since onCreate overwrites the field with
     * getArguments().
     */
    public ServiceDetailFragment(Bundle arguments) {
        super();
        this.arguments = arguments;
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_detail;
    }

    public AppPreferences session;
    public Gson apiClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();

        session = new AppPreferences(getContext());
        apiClient = new GsonBuilder().create();
        serviceItems = new ArrayList<>();

        ArrayList<ItemModel> items = arguments.getParcelableArrayList("BUNDLE_SERVICE");
        // A missing key reads as 0, so the first item is chosen by default. The list must hold an
        // item at this position, or the get calls below throw.
        selectedIndex = arguments.getInt("BUNDLE_SERVICE_SELECT_POSITION");

        // Only the Chapter whose index equals selectedIndex gets true as its first argument. With
        // three items and position 1, the flags are false, true, false.
        for (int i = 0; i < items.size(); i++)
            serviceItems.add(new Chapter(selectedIndex == i, items.get(i), getContext()));

        // The header and the presenter both take the selected Chapter's source item, so they
        // describe the same service.
        headerHolder = new WebModel(serviceItems.get(selectedIndex).source, arguments, session.getUserType());

        detailPresenter = new PriceViewModel(arguments);

        detailPresenter.item = serviceItems.get(selectedIndex).source;
        detailPresenter.setContext(getContext());

        // The user id comes from the stored preferences, not from the arguments.
        detailPresenter.setUserId(session.getUserId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        binding.setWebModel(headerHolder);
        binding.setArticle(detailPresenter);

        // The item id is turned into a string for the request, and ResultTransformer receives this
        // fragment before the callback sees the result.
        ApiClient.getRetrofit("http://app.example/api/v1/").create(ProductApi.class)
                .getService(detailPresenter.item.id + "")
                .map(new ResultTransformer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceDetailCallback(this));
    }
}
