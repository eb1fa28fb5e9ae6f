/*
 * Shows a grid of hourly booking slots for one date and loads their availability from the booking
 * API. onCreate copies the booking from the arguments, settles the selected date (today when none
 * is set) and builds the listeners and the BookingItem. onViewCreated calls loadDates to build the
 * slot list, ticks the hours already in the booking, then setupRecycler puts that list in a
 * three-column grid. loadDates shares loadingState and disposables with SlotObserver, which
 * receives the mapped server response on the main thread.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.api.ApiClient;
import app.api.BookingApi;
import app.databinding.BranchBaseBinding;
import app.model.BookingInfo;
import app.model.SearchViewModel;
import app.model.SlotItem;
import app.pager.SlotAdapter;
import app.ui.HeaderViewHolder;
import app.util.DateFormatter;
import app.booking.BookingItem;
import app.booking.FlagState;

import java.util.ArrayList;
import java.util.Calendar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class BookingDateFragment extends BaseFragment {
    public BranchBaseBinding binding;
    public BookingInfo booking;

    public SearchViewModel loadingState;
    public SlotAdapter dateAdapter;
    public HeaderViewHolder.HeaderListener dateClickListener;
    public BookingItem.SlotCallback dateSelectListener;
    public ArrayList<FlagState> dates;
    public Gson apiClient;
    public BookingItem dateSelector;

    public String selectedDate;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Bundle arguments;

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public BookingDateFragment() {
    }

    /**
     * Also passes the bundle to setArguments, because onCreate replaces this field with
     * getArguments().
     */
    public BookingDateFragment(Bundle arguments) {
        super();
        this.arguments = arguments;
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_date;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();

        // Edits such as the default date go to the object clone() returns, not to the parcelled
        // one. A bundle without "BUNDLE_BOOKING" makes this line throw a NullPointerException.
        booking = ((BookingInfo) arguments.getParcelable("BUNDLE_BOOKING")).clone();

        dates = new ArrayList<>();
        // The same mapper class is made three times, with 0, 1 and 2 as its second argument. It
        // serves as the slot click listener here, the BookingItem callback below and the response
        // map in loadDates.
        dateClickListener = new SlotResponseMapper(this, 0);

        loadingState = new SearchViewModel();

        if(booking.date != null && !booking.date.isEmpty())
            selectedDate = booking.date;
        else {
            // The default is also written into booking.date, because loadDates sends booking.date,
            // not selectedDate, to the server.
            selectedDate = DateFormatter.getInstance().getToday();
            booking.date = selectedDate;
        }

        dateSelectListener = new SlotResponseMapper(this, 1);

        apiClient = new GsonBuilder().create();
        dateSelector = new BookingItem(arguments, booking, getActivity(), dateSelectListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HomePageActivity)getActivity()).backTarget = null;
        // This must run before the loop below, because loadDates replaces the dates list and flags
        // set earlier would be lost.
        loadDates(selectedDate, false);
        String date = selectedDate;
        if(booking.date != null && booking.date.equals(date))
            for(String it : booking.hours) {
                // Each stored hour must parse as an integer and land inside the ten-slot list. For
                // example, "13" gives 13 - 8 - 1 = 4, the slot right after 11 at index 3.
                int value = Integer.parseInt(it);
                // the list has no 12 o'clock slot, so later hours sit one place earlier
                int index = value - 8 - (value >= 12 ? 1 : 0);
                dates.get(index).setFlag(true);
            }

        binding.setItemViewModel(loadingState);
        setupRecycler();
    }

    public final void setupRecycler() {
        // Three columns in vertical orientation, so the ten slots fill four rows of 3, 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.rcvBranch.setLayoutManager(layoutManager);

        binding.setListViewModel(dateSelector);
        // The adapter holds the list instance that the latest loadDates call built, so
        // setupRecycler has to come after it.
        dateAdapter = new SlotAdapter(dates);
        binding.rcvBranch.setAdapter(dateAdapter);
    }

    public final void loadDates(String date, boolean checkRouter) {
        dates = new ArrayList<>();
        int available_hour = -1;

        // When checkRouter is true, the hours already chosen in the booking are emptied before the
        // slots are rebuilt.
        if(checkRouter) {
            booking.hours = new ArrayList<>();
        }
        // For today, available_hour is the current hour, so that hour and earlier ones are closed.
        // For any other date it stays -1 and no hour is closed by time.
        if(DateFormatter.getInstance().getToday().equals(date))
            available_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // hourly slots from 8 to 18, without 12
        for (int i = 0; i < 11; i++){
            if(i + 8 == 12)
                continue;
            SlotItem item = new SlotItem();
            item.hour = (i + 8) + "";
            // Status 1 needs the selected date to be today or not past, and the hour to be later
            // than available_hour; every other slot gets 4. At 14:20 today, hours 8 to 14 get 4
            // and hours 15 to 18 get 1.
            item.status = (!DateFormatter.getInstance().isPastDate(selectedDate) || (selectedDate.equals(DateFormatter.getInstance().getToday()))) && available_hour < i + 8 ? 1 : 4;
            dates.add(new FlagState(item, dateClickListener));
        }

        // The grid and the title stay hidden while the request runs.
        binding.rcvBranch.setVisibility(View.INVISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        // A request still marked as loading is cancelled by clearing the shared disposables before
        // the new one starts.
        if(loadingState.loading)
            disposables.clear();
        loadingState.setLoading(true);
        BookingApi bookingApi = ApiClient.getRetrofit("http://app.example/api/v1/").create(BookingApi.class);
        Observable source = bookingApi.getServiceTrackingTime(booking.branchId, booking.serviceId, booking.date);
        SlotResponseMapper observe = new SlotResponseMapper(this, 2);

        // The map step runs on the io scheduler together with the network call, and SlotObserver
        // gets the result on the main thread.
        source.map(observe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SlotObserver(this));
    }
}
