/*
 * Screen that binds a PriceFormModel to its layout and, once the view exists, rebuilds the
 * Retrofit client with the saved auth token and requests the coupon list. The response passes
 * through ResultTransformer and reaches CashFragmentCallback on the main thread. That callback
 * stores its subscription in this fragment's disposables, which onDestroy clears. onCreate has to
 * run first, since onViewCreated reads the payment model and the session it builds.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import app.api.AuthInterceptor;
import app.api.VoucherApi;
import app.auth.PriceFormModel;
import app.databinding.ButtonTextBinding;
import app.input.ResultTransformer;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class CashFragment extends BaseFragment {
    public ButtonTextBinding binding;
    public PriceFormModel payment;
    public static final int DEFAULT_VALUE = 0;
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppPreferences session;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity)getActivity()).backTarget = null;
        binding.setButtonModel(payment);

        String API = "https://app.example/api/v1/";
        String token = session.getToken();

        // rebuild the shared Retrofit instance with the auth token
        TimeUnit unit = TimeUnit.SECONDS;

        // ApiClient.retrofit is a static field, so the client built here with the token
        // interceptor is seen by any other code that reads it, not only by this screen.
        ApiClient.retrofit = ApiClient.build(API, new AuthInterceptor(token));

        ApiClient.getRetrofit(API)
                .create(VoucherApi.class)
                .listCoupons()
                .map(new ResultTransformer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CashFragmentCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the coupon request if it is still running when the fragment is
        // destroyed.
        disposables.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payment = new PriceFormModel();
        session = new AppPreferences(getActivity());
    }
}
