/*
 * Shows the about-us screen by binding a Service presenter, made in onCreate, to a data-bound
 * layout and then requesting the about-us content through Retrofit when the view is created.
 * ResultTransformer maps the response on the io scheduler, and the result reaches an
 * AboutUsObserver on the main thread. That observer adds its subscription to this fragment's
 * disposables, so onDestroyView and onDestroy can cancel a request still in flight.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ServiceItemBindingBase;

import app.auth.Service;

import app.api.ApiClient;
import app.api.WalletApi;

import app.input.ResultTransformer;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class AboutUsFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public Service presenter;

    public ServiceItemBindingBase binding;

    public CompositeDisposable disposables = new CompositeDisposable();

    public AboutUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a pending request once the view is gone, so the observer does not
        // refresh a presenter whose binding no longer exists.
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host must be a HomePageActivity; any other activity makes this cast throw
        // ClassCastException.
        HomePageActivity homePageActivity = (HomePageActivity) getActivity();
        homePageActivity.backTarget = null;
        // presenter is already set because the framework runs onCreate before onViewCreated.
        binding.setService(presenter);
        ApiClient.getRetrofit("http://app.booking-host.example/api/v1/").create(WalletApi.class).getAboutUs().map(new ResultTransformer(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AboutUsObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance rather than per view, so the same presenter is rebound
        // each time the view is recreated.
        presenter = new Service();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
