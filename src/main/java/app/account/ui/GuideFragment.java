/*
 * Shows the guide screen. onCreate makes the view model and the preferences wrapper. onViewCreated
 * binds the model and then requests the gaming_guide option over the network. The response passes
 * through ResultTransformer to GuideCallback, which refreshes the bound model, and the
 * subscription is registered in this fragment's disposables.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import app.auth.GuideViewModel;
import app.input.ResultTransformer;
import app.databinding.HeaderBaseBinding;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import ui.dialog.AppPreferences;

import java.util.concurrent.TimeUnit;

public class GuideFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public HeaderBaseBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppPreferences session;
    public GuideViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new GuideViewModel();
        this.session = new AppPreferences(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (HeaderBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        this.binding.setItem(this.viewModel);
        String token = this.session.getToken();
        // Rebuilds the static ApiClient.retrofit with an AuthInterceptor carrying the token read
        // just above. It is replaced on every view creation, before the request below is made.
        ApiClient.retrofit = ApiClient.build("http://app.service.example/api/v1/", new AuthInterceptor(token));
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where GuideCallback may touch the binding.
        ApiClient.getRetrofit("http://app.service.example/api/v1/").create(VoucherApi.class).getOption("gaming_guide").map(new ResultTransformer(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GuideCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here disposes a guide request still in flight once the fragment is gone.
        this.disposables.clear();
    }
}
