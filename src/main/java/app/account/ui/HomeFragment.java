package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.NotificationService;
import app.auth.HomeViewModel;
import app.databinding.HomeBinding;
import app.json.JsonHelper;
import app.model.ApiResult;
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

    public HomeBinding binding;
    public HomeViewModel viewModel;
    public AppPreferences prefs;
    public AppDialog loadingDialog;
    public w5.i_2 gson;

    public w6.a_2 compositeDisposable = new w6.a_2(0);

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        prefs = new AppPreferences(this.k());
        String companyPhone = prefs.preferences.getString("COMPANY_PHONE", "");
        viewModel = new HomeViewModel(this.k(), companyPhone);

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        return binding.h_4;
    }

    @Override
    public void S() {
        H = true;
        loadCompanyInfo();
        loadLogo();
    }

    @Override
    public void V() {
        H = true;
        compositeDisposable.c();
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) k();
        activity.backTarget = null;

        binding.slider.setPresetTransformer(SliderLayout.Transformer.Default);

        binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        binding.slider.setCustomIndicator((PagerIndicator) binding.h_4.findViewById(R.id.custom_indicator));
        binding.slider.setDuration(5000);

        binding.setViewModel(viewModel);
        binding.r();

        ApiService apiService = ApiClient.getClient("http://backend.example/api/v1/").b(ApiService.class);
        u6.d_2<u8.z_2<j8.f0_2>> slidesObservable = apiService.getSlides();
        u6.g_2 io = k7.a_2.b;
        slidesObservable.j(io).g(v6.a_2.a())
                .h(new HomeBannerCallback(this));
        loadCompanyInfo();
        loadLogo();

        apiService = ApiClient.getClient("http://backend.example/api/v1/").b(ApiService.class);
        apiService.getContactInfo().j(io).g(v6.a_2.a())
                .h(new CompanyPhoneCallback(this));
    }

    public final void loadLogo() {
        ApiService apiService = ApiClient.getClient("http://backend.example/api/v1/").b(ApiService.class);
        apiService.getCoverImage()
                .f(new k0.b_2(this))
                .j(k7.a_2.b).g(v6.a_2.a())
                .h(new u6.f_2() {
                    @Override
                    public void b(w6.b_2 disposable) {
                        compositeDisposable.b(disposable);
                    }

                    @Override
                    public void d(Object o) {
                        ApiResult result = (ApiResult) o;
                        if (result.success && !result.empty) {
                            i1.c_2.d(k())
                                    .m("http://backend.example" + viewModel.cover.imagePath)
                                    .b(new e2.e_2().j(329, 242))
                                    .k(R.color.colorWhite)
                                    .f(R.drawable.logo_128)
                                    .x(binding.coverImage);
                            viewModel.setCoverLoaded(true);
                        }
                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void c(Throwable e) {
                    }
                });
    }

    public final void loadCompanyInfo() {
        NotificationService notificationService =
                ApiClient.getClient("http://backend.example/api/v1/").b(NotificationService.class);
        StringBuilder path = new StringBuilder();
        notificationService.getUnreadCount(y8.c_2.a(prefs, path, ""), prefs.getToken())
                .j(k7.a_2.b).g(v6.a_2.a())
                .h(new u6.f_2() {
                    @Override
                    public void b(w6.b_2 disposable) {
                        compositeDisposable.b(disposable);
                    }

                    @Override
                    public void c(Throwable e) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        AppDialog.DialogParams params = new AppDialog.DialogParams(k(), 3);
                        params.title = "Kết nối bị gián đoạn";
                        params.cancelable = false;
                        params.positiveText = "Đồng ý";
                        loadingDialog = new AppDialog(params);
                        loadingDialog.dialog.show();
                    }

                    @Override
                    public void d(Object o) {
                        u8.z_2 response = (u8.z_2) o;
                        if (response.a()) {

                            JSONObject object = JsonHelper.getInstance().parse(response);
                            if (JsonHelper.getInstance().getBoolean(object, "success")) {
                                String count = JsonHelper.getInstance().getString(object, "data");
                                if (count.equals("0")) count = "";
                                // the badge shows at most two digits
                                String badge = count.length() >= 3 ? "99" : count;

                                viewModel.notificationCount = badge;
                                viewModel.e();
                            }
                        } else {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            AppDialog.DialogParams params = new AppDialog.DialogParams(k(), 3);
                            params.title = "Kết nối bị gián đoạn";
                            params.cancelable = false;
                            params.positiveText = "Đồng ý";
                            loadingDialog = new AppDialog(params);
                            loadingDialog.dialog.show();
                        }
                    }

                    @Override
                    public void a() {
                    }
                });

    }

    @Override
    public void L() {
        super.L();
        compositeDisposable.c();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

}
