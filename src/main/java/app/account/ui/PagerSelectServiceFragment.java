/*
 * One page of the service picker, listing the services given to it in a RecyclerView with a
 * minimum height derived from the screen size. onCreate builds the item listener, an empty
 * SearchViewModel, and a RequestComposer that shares the booking, the disposables, that model and
 * the bundle. onViewCreated binds the composer and the model and attaches a ServiceListAdapter.
 * Services, booking and bundle arrive only through the three-argument constructor.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseListBinding;

import java.util.ArrayList;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

import app.ui.SelectionViewHolder;

import app.ui2.BaseActivity;

import app.pager.ServiceListAdapter;

import app.model.ItemModel;

import app.model.BookingInfo;

import app.model.SearchViewModel;

import app.booking.RequestComposer;

import app.input.ResultTransformer;

import io.reactivex.disposables.CompositeDisposable;

@SuppressLint("ValidFragment")
public class PagerSelectServiceFragment extends BaseFragment {
    public BaseListBinding binding;
    /**
     * TaskCallback reuses this listener when it replaces this page's adapter.
     */
    public SelectionViewHolder.MarkerListener adapterListener;
    public RequestComposer presenter;
    public SearchViewModel bookingStore;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * TaskCallback also reads this field when it rebuilds the list.
     */
    public ArrayList<ItemModel> services;
    public BookingInfo booking;
    public Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager_select_service, container, false);
        View view = this.binding.getRoot();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_select_service;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;
        // presenter and bookingStore come from onCreate, which runs before the view exists.
        this.binding.setHandler(this.presenter);
        this.binding.setItems(bookingStore);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        this.binding.recyclerItems.setLayoutManager(layoutManager);
        // The adapter receives the constructor's services and booking together with the listener
        // made in onCreate.
        ServiceListAdapter adapter = new ServiceListAdapter(this.services, this.adapterListener, this.booking);
        this.binding.recyclerItems.setAdapter(adapter);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity) getActivity()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The minimum height is the screen height in pixels minus the _240sdp dimension; for
        // example, a 1920-pixel screen with that dimension at 600 pixels gives 1320.
        int height = displayMetrics.heightPixels - ((int) getContext().getResources().getDimension(R.dimen._240sdp));
        // A screen no taller than the dimension gives zero or less, and then no minimum is set.
        if (height > 0) {
            this.binding.recyclerItems.setMinimumHeight(height);
        }
    }

    // The system makes it anew with this one on restoring it.
    public PagerSelectServiceFragment() {
    }

    /**
     * The values are kept only in fields and not in the arguments bundle, so a rebuild through the
     * no-argument constructor has them null.
     */
    public PagerSelectServiceFragment(ArrayList<ItemModel> services, BookingInfo booking, Bundle bundle) {
        this.services = services;
        this.booking = booking;
        this.bundle = bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ResultTransformer is given this page and serves as the adapter's marker listener.
        this.adapterListener = new ResultTransformer(this);
        bookingStore = new SearchViewModel();
        // booking and bundle are null here when the no-argument constructor was used.
        this.presenter = new RequestComposer(this.booking, this.disposables, this.bookingStore, this.bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
