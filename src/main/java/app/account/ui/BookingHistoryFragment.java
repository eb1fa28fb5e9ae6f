package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import app.api.ApiClient;
import app.api.BookingApi;
import app.booking.BookingHeader;
import app.booking.BookingHistoryItem;
import app.databinding.HeaderListBinding;
import app.model.ApiResponse;
import app.pager.BookingAdapter;
import app.model.SearchViewModel;
import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

@SuppressLint("ValidFragment")
public class BookingHistoryFragment extends BaseFragment {

    public BookingHeader requestParams;
    public w6.a_2 errorCollector = new w6.a_2(0);
    public SearchViewModel loadingState = new SearchViewModel();
    public AppPreferences progressDialog;
    public ArrayList<BookingHistoryItem> bookings;
    public BookingAdapter bookingAdapter;
    public HeaderListBinding binding;
    public w5.i_2 requestConfig;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_history;
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        bookings = new ArrayList<>();
        progressDialog = new AppPreferences(k());
        requestParams = new BookingHeader(progressDialog,k(),new BookingHistoryParser(this,1),arguments);
        // JSON parser with default settings
        y5.o_2 exclusions = y5.o_2.f;
        w5.w_2 numberPolicy = w5.w_2.DEFAULT;
        w5.b_2 namingPolicy = w5.b_2.IDENTITY;
        HashMap typeMap = new HashMap<>();
        ArrayList frontList = new ArrayList<>();
        ArrayList backList = new ArrayList<>();
        int size = frontList.size();
        int capacity = backList.size() + size + 3;
        ArrayList combined = new ArrayList<>(capacity);
        combined.addAll(frontList);
        Collections.reverse(combined);
        ArrayList reversedBack = new ArrayList<>(backList);
        Collections.reverse(reversedBack);
        combined.addAll(reversedBack);
        requestConfig = new w5.i_2(exclusions, namingPolicy, typeMap, false, false, false, true, false, false, false,
                numberPolicy, combined);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HeaderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_booking_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) k()).backTarget = null;
        binding.setItem(requestParams);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(k());
        bookingAdapter = new BookingAdapter(bookings);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(bookingAdapter);
        loadHistory();
    }

    public Bundle arguments;

    public BookingHistoryFragment(Bundle bundle) {
        this.arguments = bundle;
    }

    public final void loadHistory() {
        if (loadingState.isLoading) errorCollector.c();
        loadingState.setLoading(true);
        bookings = new ArrayList<>();
        u6.d_2 request = ApiClient.forUrl("https://api.clinic.example/api/v1/").create(BookingApi.class)
                .getBookings(requestParams.customerId,requestParams.storeId,requestParams.fromDate,requestParams.toDate);
        Objects.requireNonNull(request);
        new e7.d_2<>(request, new BookingHistoryParser(this, 0))
                .j(k7.a_2.b)
                .g(v6.a_2.a())
                .h(new u6.f_2() {
                    @Override
                    public void b(w6.b_2 d) {
                        errorCollector.b(d);
                    }

                    @Override
                    public void d(Object object) {
                        ApiResponse response = (ApiResponse) object;
                        if (response.ok && response.valid) {
                            bookingAdapter.items = bookings;
                            bookingAdapter.notifyDataSetChanged();
                        }
                        binding.subtitleView.setVisibility(bookings.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void c(Throwable e) {
                        loadingState.setLoading(false);
                    }

                    @Override
                    public void a() {
                        loadingState.setLoading(false);
                    }
                });
    }

}
