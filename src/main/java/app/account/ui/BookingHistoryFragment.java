/*
 * Shows the signed-in user's booking history for a date range and can reload it. onCreate builds
 * the session, the request header with its BookingHistoryParser callback, and the Gson instance.
 * onViewCreated binds the header, attaches BookingAdapter to an empty list and calls loadHistory.
 * While loadHistory's request runs, BookingHistoryParser appends parsed items to this fragment's
 * bookings list on the io thread. The main-thread observer then hands that list to the adapter,
 * which is why the parser and observer read and write these public fields directly.
 */
package app.account.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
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

import com.google.gson.Gson;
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

    /**
     * Supplies the fromDate and toDate that loadHistory sends, and is bound to the layout as its
     * item.
     */
    public BookingHeader requestParams;
    /**
     * Holds the subscription of each running request; loadHistory clears it so that a load still
     * in progress is dropped.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public SearchViewModel loadingState = new SearchViewModel();
    public AppPreferences session;
    /**
     * Replaced by a fresh list on each loadHistory call. The parser fills whichever list is here
     * when it runs, and the adapter switches to that list only after a successful response.
     */
    public ArrayList<BookingHistoryItem> bookings;
    public BookingAdapter bookingAdapter;
    public HeaderListBinding binding;
    public Gson gson;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        bookings = new ArrayList<>();
        session = new AppPreferences(getActivity());
        // Must come after session and arguments are set, because the header is built from both.
        requestParams = new BookingHeader(session,getActivity(),new BookingHistoryParser(this,1),arguments);
        // JSON parser with default settings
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
        gson = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HeaderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_booking_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        binding.setItem(requestParams);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        bookingAdapter = new BookingAdapter(bookings);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(bookingAdapter);
        // Called last because a successful response writes into bookingAdapter, which must already
        // exist.
        loadHistory();
    }

    /**
     * Set by the bundle constructor and again from getArguments in onCreate; the parser passes it
     * into every BookingHistoryItem.
     */
    public Bundle arguments;

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public BookingHistoryFragment() {
    }

    public BookingHistoryFragment(Bundle bundle) {
        this.arguments = bundle;
        setArguments(bundle);
    }

    public final void loadHistory() {
        // If an earlier load is still running, its subscription is disposed, so its result is not
        // delivered after the list below is replaced.
        if (loadingState.loading) disposables.clear();
        loadingState.setLoading(true);
        // The parser appends to this new list, so items from an earlier load are never mixed in.
        bookings = new ArrayList<>();
        // The user id is turned into text by concatenation; the token and the header's date range
        // complete the query.
        Observable request = ApiClient.getRetrofit("https://api.clinic.example/api/v1/").create(BookingApi.class)
                .getBookingsHistory("" + session.getUserId(), session.getToken(), requestParams.fromDate, requestParams.toDate);
        Objects.requireNonNull(request);
        // map comes before observeOn, so parsing runs on the io thread and only the ApiResponse
        // summary reaches the main thread.
        request.map(new BookingHistoryParser(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object object) {
                        ApiResponse response = (ApiResponse) object;
                        // Only a connected, successful response points the adapter at the new
                        // list; otherwise the adapter keeps the items it had.
                        if (response.connected && response.success) {
                            bookingAdapter.items = bookings;
                            bookingAdapter.notifyDataSetChanged();
                        }
                        // This runs on every response, even a failed one. The subtitle shows
                        // whenever the new list is empty: 0 bookings gives VISIBLE, 3 gives GONE.
                        binding.subtitleView.setVisibility(bookings.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Either terminal event ends the loading state; an error shows nothing
                        // else.
                        loadingState.setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingState.setLoading(false);
                    }
                });
    }

}
