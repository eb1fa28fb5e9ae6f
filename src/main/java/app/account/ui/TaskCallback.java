package app.account.ui;

import app.auth.Chapter;

import app.ui.BookingFormActions;

import app.ui.RowViewHolder;

import app.ui.SelectionHandler;

import app.pager.PagesPagerAdapter;

import app.pager.ServiceListAdapter;

import app.util.JsonHelper;

import app.model.ApiResponse;

import app.model.BookingInfo;

import app.model.ItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskCallback implements y6.b_2, BookingFormActions.Listener, RowViewHolder.PositionCallback {
    public final int type;
    public final ServiceSelectFragment owner;

    @Override
    public Object a(Object obj) {
        switch (type) {
            case 1: {
                // loads the services of the current category
                ServiceSelectFragment fragment = owner;
                u8.z_2 response = (u8.z_2) obj;
                ApiResponse result = new ApiResponse();
                if (response.a()) {
                    fragment.services = new ArrayList<>();
                    JSONObject json = JsonHelper.getInstance().toObject(response);
                    if (!JsonHelper.getInstance().getBoolean(json, "success")) {
                        return result;
                    }
                    JSONArray data = JsonHelper.getInstance().getArray(json, "data");
                    for (int index = 0; index < data.length(); index++) {
                        JSONObject itemJson = JsonHelper.getInstance().getObject(data, index);
                        ItemModel service = fragment.bookingRequest.b(itemJson.toString(), ItemModel.class);
                        fragment.services.add(service);
                    }
                } else {
                    result.valid = false;
                }
                return result;
            }
            default: {
                // loads the categories, the first one starts selected
                ServiceSelectFragment fragment = owner;
                u8.z_2 response = (u8.z_2) obj;
                ApiResponse result = new ApiResponse();
                if (response.a()) {
                    JSONObject json = JsonHelper.getInstance().toObject(response);
                    if (!JsonHelper.getInstance().getBoolean(json, "success")) {
                        return result;
                    }
                    JSONArray data = JsonHelper.getInstance().getArray(json, "data");
                    for (int index = 0; index < data.length(); index++) {
                        JSONObject itemJson = JsonHelper.getInstance().getObject(data, index);
                        ItemModel category = fragment.bookingRequest.b(itemJson.toString(), ItemModel.class);
                        category.selected = true;
                        fragment.selectCategoryService(category, index);
                        fragment.categories.add(new Chapter(index != 0 ? false : true, category, fragment.k()));
                    }
                } else {
                    result.valid = false;
                }
                return result;
            }
        }
    }

    @Override
    public void onPositionSelected(int position) {
        owner.selectTab(position);
    }

    @Override
    public void onFormSubmitted(String name, String phone) {
        ServiceSelectFragment fragment = owner;
        BookingInfo bookingInfo = fragment.booking;
        bookingInfo.customerName = name;
        bookingInfo.customerPhone = phone;
        bookingInfo.notifyPropertyChanged(27);
        fragment.selectedPosition = 0;
        for (int i = 0; i < fragment.categories.size(); i++) {
            if (fragment.selectCategoryService(fragment.categories.get(i).model, i)) {
                fragment.selectTab(i);
                fragment.binding.viewPager.setCurrentItem(i);
                PagesPagerAdapter pagerAdapter = (PagesPagerAdapter) fragment.binding.viewPager.getAdapter();
                PagerSelectServiceFragment pagerSelectServiceFragment = pagerAdapter.currentFragment;
                ArrayList<ItemModel> services = pagerSelectServiceFragment.services;
                SelectionHandler.Callback callback = pagerSelectServiceFragment.adapterListener;
                BookingInfo pageBooking = pagerSelectServiceFragment.booking;
                ServiceListAdapter serviceListAdapter = new ServiceListAdapter(services, callback, pageBooking);
                pagerSelectServiceFragment.binding.recyclerItems.setAdapter(serviceListAdapter);
                fragment.catalogueAdapter.setLoading(false);
                return;
            }
        }
    }

    // type selects which response a() parses
    public TaskCallback(ServiceSelectFragment fragment, int i) {
        this.type = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            default:
                owner = fragment;
                return;
        }
    }
}
