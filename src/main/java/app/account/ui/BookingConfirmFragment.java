package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.databinding.BaseSearchBinding;

import app.pager.BookingAdapter;

import app.pager.ServiceSlotAdapter;

import app.ui.BookingItemActions;

import ui.dialog.AppDialog;

import ui.dialog.AppPreferences;

import app.api.ApiClient;
import app.api.ProductApi;

import app.presenter.BookingHistoryItem;
import app.presenter.BookingListPresenter;

import app.model.BookingInfo;
import app.model.BookingItem;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

@SuppressLint("ValidFragment")
public class BookingConfirmFragment extends BaseFragment {
    public ArrayList<BookingHistoryItem> bookingItems;
    public BookingAdapter adapter;
    public BookingListPresenter presenter;
    public w6.a_2 disposables = new w6.a_2(0);
    public w5.i_2 gsonConfig;
    public BaseSearchBinding binding;
    public ArrayList<BookingInfo> bookings;
    public Bundle args;
    public ArrayList<BookingItem> serviceItems;
    public ServiceSlotAdapter serviceAdapter;
    public AppPreferences storage;
    public AppDialog dialogHelper;
    public BookingListPresenter.Callback bookingCallback;
    public BookingItemActions.Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_confirm, container, false);
        View view = this.binding.h_4;
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) k();
        activity.backTarget = null;
        this.binding.setViewModel(this.presenter);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(k());
        this.binding.recyclerSuggestions.setLayoutManager(layoutManager);
        this.adapter = new BookingAdapter(bookingItems);
        this.binding.recyclerSuggestions.setAdapter(this.adapter);
        HashMap<String, String> request = new HashMap<>();
        ProductApi service = ApiClient.create("http://app.booking-host.example/api/v1/").b(ProductApi.class);
        service.query(request).f(new BookingListParser(this, 1)).j(k7.a_2.b).g(v6.a_2.a()).h(new BookingFragmentObserver(this));
    }

    public BookingConfirmFragment(Bundle args) {
        this.args = args;
    }

    @Override
    public void J(@Nullable Bundle savedInstanceState) {
        super.J(savedInstanceState);
        // parser with default settings, used to read the booking items
        y5.o_2 excluder = y5.o_2.f;
        w5.w_2 serializationPolicy = w5.w_2.DEFAULT;
        w5.b_2 namingPolicy = w5.b_2.IDENTITY;
        HashMap creators = new HashMap<>();
        ArrayList adapters = new ArrayList<>();
        ArrayList hierarchyAdapters = new ArrayList<>();
        int size = adapters.size();
        int capacity = hierarchyAdapters.size() + size + 3;
        ArrayList allAdapters = new ArrayList<>(capacity);
        allAdapters.addAll(adapters);
        Collections.reverse(allAdapters);
        ArrayList reversedHierarchyAdapters = new ArrayList<>(hierarchyAdapters);
        Collections.reverse(reversedHierarchyAdapters);
        allAdapters.addAll(reversedHierarchyAdapters);
        this.gsonConfig = new w5.i_2(excluder, namingPolicy, creators, false, false, false, true, false, false, false, serializationPolicy, allAdapters);
        this.serviceItems = new ArrayList<>();
        this.storage = new AppPreferences(this.k());
        this.bookingCallback = new BookingListParser(this, 0);
        this.listener = new BookingItemActions.Listener() {
        };
        this.bookings = this.args.getParcelableArrayList("BUNDLE_LIST_BOOKING");
        BookingInfo bookingInfo = args.getParcelable("BUNDLE_BOOKING");
        this.bookingItems = new ArrayList<>();
        if (this.bookings == null) {
            this.bookings = new ArrayList<>();
        }
        if (bookingInfo != null && bookingInfo.pending) {
            if (bookingInfo.position == -1) {
                this.bookings.add(0, bookingInfo);
            } else {
                this.bookings.set(bookingInfo.position, bookingInfo);
            }
            bookingInfo.pending = false;
        }
        for (int i = 0; i < this.bookings.size(); i++) {
            this.bookingItems.add(new BookingHistoryItem(this.bookings.get(i), i, this.storage, this.args, this.listener, false));
        }
        this.args.putParcelableArrayList("BUNDLE_LIST_BOOKING", this.bookings);
        this.presenter = new BookingListPresenter(this.args, this.storage, this.bookings, this.disposables, this.k(), this.bookingCallback);
    }

    @Override
    public void L() {
        super.L();
        this.disposables.c();
    }

    @Override
    public void V() {
        super.V();
        this.disposables.c();
    }
}
