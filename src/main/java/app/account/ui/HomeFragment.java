/*
 * Drives the home screen. It configures the image slider, binds a HomeViewModel seeded with the
 * cached company phone, and starts four requests: slide images, hotline, notification count and
 * advertisement cover. onViewCreated and onResume both trigger the count and cover requests, so
 * they refresh whenever the fragment returns to the foreground. Every subscription these requests
 * add lands in compositeDisposable. That composite is cleared in onDestroyView and again in
 * onDestroy. Network failures on the count request replace any open dialog with a non-cancelable
 * notice.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.input.ResultTransformer;
import app.ui2.MessageFormatter;
import app.api.ApiClient;
import app.api.ProductApi;
import app.api.WalletApi;
import app.auth.HomeViewModel;
import app.databinding.HomePageBinding;
import app.json.JsonHelper;
import app.model.ApiResponse;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class HomeFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    public HomePageBinding binding;
    public HomeViewModel viewModel;
    public AppPreferences prefs;
    public AppDialog loadingDialog;
    public Gson gson;

    /**
     * This is shared with CompanyPhoneCallback. It is cleared rather than disposed, so the same
     * composite keeps accepting subscriptions after the view is recreated.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppPreferences(getActivity());
        // This falls back to an empty string when the hotline has never been saved;
        // CompanyPhoneCallback writes this key.
        String companyPhone = prefs.preferences.getString("COMPANY_PHONE", "");
        viewModel = new HomeViewModel(getActivity(), companyPhone);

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
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCompanyInfo();
        loadLogo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the host is a HomePageActivity, and any other host throws
        // ClassCastException. Clearing backTarget happens on every view creation.
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;

        binding.slider.setPresetTransformer(SliderLayout.Transformer.Default);

        binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        binding.slider.setCustomIndicator((PagerIndicator) binding.getRoot().findViewById(R.id.custom_indicator));
        // This sets the slider's automatic cycling interval to 5000 ms.
        binding.slider.setDuration(5000);

        binding.setViewModel(viewModel);
        // Applying bindings at once shows the cached phone before any network result arrives.
        binding.executePendingBindings();

        ProductApi apiService = ApiClient.getRetrofit("http://backend.example/api/v1/").create(ProductApi.class);
        // Requests run on the io scheduler and results are delivered on the main thread, so
        // callbacks can touch views directly.
        apiService.getSlideImage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringListCallback(this));
        loadCompanyInfo();
        loadLogo();

        apiService = ApiClient.getRetrofit("http://backend.example/api/v1/").create(ProductApi.class);
        apiService.getHotline().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyPhoneCallback(this));
    }

    /**
     * Requests the advertisement list, which is mapped through ResultTransformer into an
     * ApiResponse. Only a successful, non-empty result loads the cover image and makes it visible.
     */
    public final void loadLogo() {
        ProductApi apiService = ApiClient.getRetrofit("http://backend.example/api/v1/").create(ProductApi.class);
        apiService.listAdvertises()
                .map(new ResultTransformer(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Object o) {
                        ApiResponse result = (ApiResponse) o;
                        if (result.success && !result.empty) {
                            // The image path comes from viewModel.featuredEvent and not from the
                            // response object. Glide decodes the image at 329x242 px, shows white
                            // while loading, and falls back to the logo on failure.
                            Glide.with(getContext())
                                    .load("http://backend.example" + viewModel.featuredEvent.imageUrl)
                                    .apply(new RequestOptions().override(329, 242))
                                    .placeholder(R.color.colorWhite)
                                    .error(R.drawable.logo_128)
                                    .into(binding.coverImage);
                            viewModel.setVisible(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Fetches the unread notification count with the saved token and writes it to
     * viewModel.quantity as badge text. A response whose "success" flag is false leaves the badge
     * unchanged.
     */
    public final void loadCompanyInfo() {
        WalletApi notificationService =
                ApiClient.getRetrofit("http://backend.example/api/v1/").create(WalletApi.class);
        StringBuilder path = new StringBuilder();
        notificationService.countNotifications(MessageFormatter.buildMessage(prefs, path, ""), prefs.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    // A stream error dismisses any previous dialog first, so at most one notice
                    // stays on screen.
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        AppDialog.DialogParams params = new AppDialog.DialogParams(getActivity(), 3);
                        params.title = "Kết nối bị gián đoạn";
                        // The dialog is non-cancelable, so only its positive button closes it.
                        params.cancelable = false;
                        params.positiveText = "Đồng ý";
                        loadingDialog = new AppDialog(params);
                        loadingDialog.dialog.show();
                    }

                    @Override
                    public void onNext(Object o) {
                        Response response = (Response) o;
                        if (response.isSuccessful()) {

                            JSONObject object = JsonHelper.getInstance().toJsonObject(response);
                            if (JsonHelper.getInstance().getBoolean(object, "success")) {
                                String count = JsonHelper.getInstance().getString(object, "data");
                                // A count of "0" becomes empty text rather than a visible zero.
                                if (count.equals("0")) count = "";
                                // the badge shows at most two digits
                                String badge = count.length() >= 3 ? "99" : count;

                                viewModel.quantity = badge;
                                // notifyChange refreshes every binding of the view model, not just
                                // the quantity property.
                                viewModel.notifyChange();
                            }
                        } else {
                            // A non-2xx HTTP response is treated like a connection error and shows
                            // the same dialog.
                            if (loadingDialog != null) loadingDialog.dismiss();
                            AppDialog.DialogParams params = new AppDialog.DialogParams(getActivity(), 3);
                            params.title = "Kết nối bị gián đoạn";
                            params.cancelable = false;
                            params.positiveText = "Đồng ý";
                            loadingDialog = new AppDialog(params);
                            loadingDialog.dialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The composite is cleared again here to cover subscriptions made after onDestroyView.
        compositeDisposable.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

}
