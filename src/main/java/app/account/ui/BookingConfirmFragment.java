/*
 * Shows the booking confirmation list. onCreate reads the booking list and an optional edited
 * booking from the arguments, merges the edit into the list, and wraps each booking in a
 * BookingHistoryItem row. It then writes the merged list back into the arguments before building
 * the BookingViewModel on them. onViewCreated binds that model, shows the rows through
 * BookingAdapter, and requests the branch list, which BookingListParser parses into serviceItems
 * off the main thread. Requests share one CompositeDisposable, which is cleared when the view is
 * destroyed and again when the fragment is destroyed.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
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

import app.ui.FooterViewHolder;

import ui.dialog.AppDialog;

import ui.dialog.AppPreferences;

import com.google.gson.Gson;
import app.api.ApiClient;
import app.api.ProductApi;

import app.booking.BookingHistoryItem;
import app.booking.BookingViewModel;

import app.model.BookingInfo;
import app.model.BookingItem;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

@SuppressLint("ValidFragment")
public class BookingConfirmFragment extends BaseFragment {
    /**
     * One row per entry of bookings, in the same order, each carrying its index in that list.
     */
    public ArrayList<BookingHistoryItem> bookingItems;
    public BookingAdapter adapter;
    public BookingViewModel presenter;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Gson gsonConfig;
    public BaseSearchBinding binding;
    /**
     * The merged list; it is stored back under BUNDLE_LIST_BOOKING so that args carries the edit.
     */
    public ArrayList<BookingInfo> bookings;
    public Bundle args;
    /**
     * Filled by BookingListParser from the branch response.
     */
    public ArrayList<BookingItem> serviceItems;
    public ServiceSlotAdapter serviceAdapter;
    public AppPreferences storage;
    public AppDialog dialogHelper;
    public BookingViewModel.BookingListener bookingCallback;
    public FooterViewHolder.FooterListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_confirm, container, false);
        View view = this.binding.getRoot();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;
        // presenter comes from onCreate, which runs before the view exists.
        this.binding.setViewModel(this.presenter);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        this.binding.recyclerSuggestions.setLayoutManager(layoutManager);
        // bookingItems was filled in onCreate, so the adapter has its rows before the request
        // below runs.
        this.adapter = new BookingAdapter(bookingItems);
        this.binding.recyclerSuggestions.setAdapter(this.adapter);
        // An empty map is passed, so the branch request carries no extra entries.
        HashMap<String, String> request = new HashMap<>();
        ProductApi service = ApiClient.getRetrofit("http://app.booking-host.example/api/v1/").create(ProductApi.class);
        // The parser runs on the io scheduler and fills serviceItems there;
        // BookingFragmentObserver then receives the result on the main thread.
        service.listBranches(request).map(new BookingListParser(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BookingFragmentObserver(this));
    }

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public BookingConfirmFragment() {
    }

    /**
     * setArguments keeps args in the fragment's saved state, so a rebuild through the no-argument
     * constructor can recover it in onCreate.
     */
    public BookingConfirmFragment(Bundle args) {
        this.args = args;
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading getArguments covers both constructors, because after a restore the field is null
        // but the arguments are kept.
        args = getArguments();
        // parser with default settings, used to read the booking items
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
        this.gsonConfig = new Gson();
        this.serviceItems = new ArrayList<>();
        this.storage = new AppPreferences(getActivity());
        // bookingCallback and listener both hold this fragment, and they are made before the view
        // model and the rows that receive them.
        this.bookingCallback = new BookingListParser(this, 0);
        this.listener = new Page(this);
        // A missing entry gives null here, which is replaced by an empty list below.
        this.bookings = this.args.getParcelableArrayList("BUNDLE_LIST_BOOKING");
        BookingInfo bookingInfo = args.getParcelable("BUNDLE_BOOKING");
        this.bookingItems = new ArrayList<>();
        if (this.bookings == null) {
            this.bookings = new ArrayList<>();
        }
        // Only a booking flagged as editing is merged. Position -1 puts it first as a new entry,
        // and any other position replaces that entry; for example, position 2 in a three-item list
        // replaces the third. A position at or past the list size makes set throw
        // IndexOutOfBoundsException.
        if (bookingInfo != null && bookingInfo.editing) {
            if (bookingInfo.position == -1) {
                this.bookings.add(0, bookingInfo);
            } else {
                this.bookings.set(bookingInfo.position, bookingInfo);
            }
            // The flag is reset after the merge, so the object held in the list carries editing
            // false.
            bookingInfo.editing = false;
        }
        // Each row gets its index in the merged list; for example, after a new booking is inserted
        // at the front, the former first booking becomes index 1.
        for (int i = 0; i < this.bookings.size(); i++) {
            this.bookingItems.add(new BookingHistoryItem(this.bookings.get(i), i, this.storage, this.args, this.listener, false));
        }
        // Writes the merged list back so the view model below, which receives args, sees it.
        this.args.putParcelableArrayList("BUNDLE_LIST_BOOKING", this.bookings);
        this.presenter = new BookingViewModel(this.args, this.storage, this.bookings, this.disposables, getActivity(), this.bookingCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs after onDestroyView's clear; clearing an empty composite does nothing.
        this.disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the branch request started for this view.
        this.disposables.clear();
    }

    // The row page of the cart: CartItemRemover reaches the fragment through it.
    public static class Page implements FooterViewHolder.FooterListener {
        /**
         * The single instance made in onCreate is passed to every row.
         */
        public final BookingConfirmFragment fragment;

        public Page(BookingConfirmFragment fragment) {
            this.fragment = fragment;
        }
    }
}
