/*
 * Shows one event-like item, either passed in the launching intent as a parcelable or fetched by
 * ID from one of four product endpoints, chosen by type and flag. Every input comes from the
 * intent's "BUNDLE" extra. The view model is created before any request and bound at the end of
 * onCreate. The shared disposable set is cleared in onDestroy.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageItemBinding;

import app.auth.RegistrationViewModel;

import app.ui2.BaseActivity;
import app.ui2.EventDetailApiCallback;
import app.ui2.EventDetailLoggingCallback;
import app.ui2.MessageFormatter;

import app.api.ApiClient;
import app.api.ProductApi;
import app.api.WalletApi;

import app.model.EventInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EventDetailActivity extends BaseActivity {
    public ImageItemBinding binding;
    public RegistrationViewModel viewModel;
    public AppPreferences apiHelper;
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppDialog dataSource;
    public Gson gson;
    public int eventType = -1;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_event_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());

        final GsonBuilder builder = new GsonBuilder();
        gson = builder.create();

        apiHelper = new AppPreferences(this);
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        // Bundle.getInt returns 0 when the key is absent, so the -1 field default is always
        // overwritten; 0 falls through to the event/article branch below.
        eventType = args.getInt("BUNDLE_TYPE_EVENT");

        viewModel = new RegistrationViewModel(apiHelper, disposables);
        // A parcelable item skips the network: it is stored on the view model, and notifyChange
        // asks bound views to refresh.
        if (args.getParcelable("BUNDLE_EVENT") != null) {
            EventInfo item = args.getParcelable("BUNDLE_EVENT");
            viewModel.event = item;
            viewModel.notifyChange();
        } else {
            String eventId = args.getString("BUNDLE_EVENT_ID");
            final boolean isEvent = args.getBoolean("BUNDLE_IS_EVENT");

            // The type picks the endpoint: 1 gives getAdvertise and 2 gives getSale. Any other
            // value uses the isEvent flag, e.g. type 0 with isEvent true calls getEvent(eventId),
            // and with false calls getArticle.
            Observable call = null;
            if (eventType == 1) {
                call = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ProductApi.class).getAdvertise(eventId);
            } else if (eventType == 2) {
                call = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ProductApi.class).getSale(eventId);
            } else {

                if (isEvent) {
                    call = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ProductApi.class).getEvent(eventId);

                } else {
                    call = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ProductApi.class).getArticle(eventId);

                }
            }
            // Network work runs on the io scheduler and delivery is posted to the main thread, so
            // the callback runs only after onCreate returns and the binding below has its item.
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EventDetailApiCallback(this, isEvent));
        }


        // The notification detail is fetched only when this key is present, sent with the
        // formatted request key and the stored token; the result goes to the logging callback.
        if (args.containsKey("BUNDLE_NOTIFY")) {
            String notifyId = args.getString("BUNDLE_NOTIFY");
            ApiClient.getRetrofit("https://backend.example/api/v1/")
                    .create(WalletApi.class)
                    .getNotificationDetail(MessageFormatter.buildMessage(apiHelper, new StringBuilder(), ""), apiHelper.getToken(), notifyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EventDetailLoggingCallback(this));
        }
        // Giving the image the caller's transition name lets a shared-element transition match it
        // to the originating view.
        binding.imageView.setTransitionName(args.getString("TRANSACTION_KEY"));
        binding.setItem(viewModel);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
