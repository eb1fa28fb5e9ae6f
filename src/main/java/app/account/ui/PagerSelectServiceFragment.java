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

import app.ui.SelectionHandler;

import app.ui2.BaseActivity;

import app.pager.ServiceListAdapter;

import app.model.ItemModel;

import app.model.BookingInfo;

import app.model.SearchViewModel;

import app.presenter.PagerServicePresenter;

import app.callback.ResultTransformer;

@SuppressLint("ValidFragment")
public class PagerSelectServiceFragment extends BaseFragment {
    public BaseListBinding binding;
    public SelectionHandler.Callback adapterListener;
    public PagerServicePresenter presenter;
    public SearchViewModel bookingStore;
    public w6.a_2 disposables = new w6.a_2(0);
    public ArrayList<ItemModel> services;
    public BookingInfo booking;
    public Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager_select_service, container, false);
        View view = this.binding.h_4;
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_select_service;
    }

    @Override
    public void V() {
        super.V();
        disposables.c();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) k();
        activity.backTarget = null;
        this.binding.setHandler(this.presenter);
        this.binding.setItems(bookingStore);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(k());
        this.binding.recyclerItems.setLayoutManager(layoutManager);
        ServiceListAdapter adapter = new ServiceListAdapter(this.services, this.adapterListener, this.booking);
        this.binding.recyclerItems.setAdapter(adapter);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity) k()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels - ((int) k().getResources().getDimension(R.dimen._240sdp));
        if (height > 0) {
            this.binding.recyclerItems.setMinimumHeight(height);
        }
    }

    public PagerSelectServiceFragment(ArrayList<ItemModel> services, BookingInfo booking, Bundle bundle) {
        this.services = services;
        this.booking = booking;
        this.bundle = bundle;
    }

    @Override
    public void J(@Nullable Bundle savedInstanceState) {
        super.J(savedInstanceState);
        this.adapterListener = new ResultTransformer(this);
        bookingStore = new SearchViewModel();
        this.presenter = new PagerServicePresenter(this.booking, this.disposables, this.bookingStore, this.bundle);
    }

    @Override
    public void L() {
        super.L();
        disposables.c();
    }
}
