/*
 * Shows one notification passed as a parcelable in the launching bundle, then requests its detail
 * from the wallet API by id. The request carries the formatted request key and the stored token,
 * and its result reaches NotifyDetailApiCallback on the main thread. The item is bound before the
 * request, so the passed data is on screen while the call runs.
 */
package vn.tellenix.xuanhung.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ConstraintDetailBinding;

import app.api.ApiClient;
import app.api.WalletApi;

import app.model.ArticleInfo;

import app.auth.DataHolder;

import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.BaseActivity;
import app.ui2.MessageFormatter;
import app.ui2.NotifyDetailApiCallback;

@SuppressLint("ValidFragment")
public class NotifyDetailActivity extends BaseActivity {
    public DataHolder viewModel;
    public AppPreferences apiHelper;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_notify_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiHelper = new AppPreferences(this);

        Bundle args = getIntent().getBundleExtra("BUNDLE");
        // The bundle must carry this item, because its id is read below and a missing item fails
        // in onCreate.
        ArticleInfo item = args.getParcelable("BUNDLE_NOTIFY");

        viewModel = new DataHolder(item);

        ConstraintDetailBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setDetail(viewModel);

        final String cacheKey = MessageFormatter.buildMessage(apiHelper, new StringBuilder(), "");
        final String token = apiHelper.getToken();
        // The numeric id is turned into a string because the detail request takes it as one.
        final String notifyId = item.id + "";

        ApiClient.getRetrofit("https://backend.example/api/v1/")
                .create(WalletApi.class)
                .getNotificationDetail(cacheKey, token, notifyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotifyDetailApiCallback(this));
    }
}
