package vn.tellenix.xuanhung.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageItemBinding;

import app.auth.RegistrationViewModel;

import app.ui2.BaseActivity;
import app.ui2.EventDetailApiCallback;
import app.ui2.EventDetailLoggingCallback;
import app.ui2.MessageFormatter;

import api.ApiClient;
import api.ProductApi;
import api.WalletApi;

import model.EventInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;

public class EventDetailActivity extends BaseActivity {
    public ImageItemBinding binding;
    public RegistrationViewModel viewModel;
    public AppPreferences apiHelper;
    public w6.a_2 disposables = new w6.a_2(0);
    public AppDialog dialog;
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
        eventType = args.getInt("BUNDLE_TYPE_EVENT");

        viewModel = new RegistrationViewModel(apiHelper, disposables);
        if (args.getParcelable("BUNDLE_EVENT") != null) {
            EventInfo item = args.getParcelable("BUNDLE_EVENT");
            viewModel.event = item;
            viewModel.loadEvent();
        } else {
            String eventId = args.getString("BUNDLE_EVENT_ID");
            final boolean isEvent = args.getBoolean("BUNDLE_IS_EVENT");

            u6.d_2 call = null;
            if (eventType == 1) {
                call = ApiClient.getClient("https://backend.example/api/v1/").create(ProductApi.class).getTypeOneDetail(eventId);
            } else if (eventType == 2) {
                call = ApiClient.getClient("https://backend.example/api/v1/").create(ProductApi.class).getTypeTwoDetail(eventId);
            } else {

                if (isEvent) {
                    call = ApiClient.getClient("https://backend.example/api/v1/").create(ProductApi.class).getEventDetail(eventId);

                } else {
                    call = ApiClient.getClient("https://backend.example/api/v1/").create(ProductApi.class).getItemDetail(eventId);

                }
            }
            call.j(k7.a_2.b)
                    .g(v6.a_2.a())
                    .h(new EventDetailApiCallback(this, isEvent));
        }


        if (args.containsKey("BUNDLE_NOTIFY")) {
            String notifyId = args.getString("BUNDLE_NOTIFY");
            ApiClient.getClient("https://backend.example/api/v1/")
                    .create(WalletApi.class)
                    .readNotify(MessageFormatter.buildMessage(apiHelper, new StringBuilder(), ""), apiHelper.getToken(), notifyId)
                    .j(k7.a_2.b)
                    .g(v6.a_2.a())
                    .h(new EventDetailLoggingCallback(this));
        }
        binding.imageView.setTransitionName(args.getString("TRANSACTION_KEY"));
        binding.setItem(viewModel);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.c();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.c();
    }
}
