/*
 * One page of a service pager that lists the ItemModel list given to its constructor in a
 * RecyclerView through ServiceItemAdapter; it makes no requests and holds no presenter.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.RecyclerBaseBinding;

import java.util.ArrayList;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

import app.pager.ServiceItemAdapter;

import app.model.ItemModel;

@SuppressLint("ValidFragment")
public class ServicePagerFragment extends BaseFragment {
    public RecyclerBaseBinding binding;
    /**
     * Set only by the one-argument constructor and not saved, so after a rebuild through the
     * no-argument constructor it is null and the adapter receives null.
     */
    public ArrayList<ItemModel> services;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager_service, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_service;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;
        // The layout manager uses getContext(), which is non-null while the view is being created.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.rcvList.setLayoutManager(layoutManager);
        // A new adapter is made for each new view, from the same services list.
        ServiceItemAdapter adapter = new ServiceItemAdapter(services);
        binding.rcvList.setAdapter(adapter);
    }

    // The system makes it anew with this one on restoring it.
    public ServicePagerFragment() {
    }

    public ServicePagerFragment(ArrayList<ItemModel> services) {
        // Kept only in this field, not in the arguments bundle.
        this.services = services;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
