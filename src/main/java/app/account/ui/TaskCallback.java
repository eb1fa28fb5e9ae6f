/*
 * Serves ServiceSelectFragment in three roles: as a Retrofit response mapper whose type field
 * picks what it parses, as a tab position callback, and as a service selection listener. Type 1
 * parses a services response into a fresh owner.services list. Any other type parses categories,
 * offering each one to selectCategoryService and adding a Chapter to owner.categories, with only
 * the first marked. Selecting a service stores it in the booking, finds the first category that
 * selectCategoryService accepts, switches the tab and pager to it, and rebuilds the current page's
 * adapter.
 */
package app.account.ui;

import app.auth.Chapter;

import app.ui.ActionViewHolder;

import app.ui.RowViewHolder;

import app.ui.SelectionViewHolder;

import app.pager.PagesPagerAdapter;

import app.pager.ServiceListAdapter;

import app.json.JsonHelper;

import app.model.ApiResponse;

import app.model.BookingInfo;

import app.model.ItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class TaskCallback implements Function, ActionViewHolder.ItemSelectionListener, RowViewHolder.PositionCallback {
    /**
     * Fixed at construction; apply distinguishes only 1, so 2, 3 and any other value parse
     * categories.
     */
    public final int type;
    public final ServiceSelectFragment owner;

    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 1: {
                // loads the services of the current category
                ServiceSelectFragment fragment = owner;
                Response response = (Response) obj;
                ApiResponse result = new ApiResponse();
                if (response.isSuccessful()) {
                    // The list is replaced before the success flag is checked, so a successful
                    // response whose body has success false leaves services empty.
                    fragment.services = new ArrayList<>();
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    // Returns early without touching connected; only a failed HTTP response sets
                    // it false.
                    if (!JsonHelper.getInstance().getBoolean(json, "success")) {
                        return result;
                    }
                    JSONArray data = JsonHelper.getInstance().getArray(json, "data");
                    // This runs as a Retrofit mapper, so services is filled wherever the chain
                    // schedules it; an empty data array leaves the list empty.
                    for (int index = 0; index < data.length(); index++) {
                        JSONObject itemJson = JsonHelper.getInstance().getObject(data, index);
                        ItemModel service = fragment.gson.fromJson(itemJson.toString(), ItemModel.class);
                        fragment.services.add(service);
                    }
                } else {
                    // An HTTP failure keeps the previous services list, because the list is
                    // replaced only on success.
                    result.connected = false;
                }
                return result;
            }
            default: {
                // loads the categories, the first one starts selected
                ServiceSelectFragment fragment = owner;
                Response response = (Response) obj;
                ApiResponse result = new ApiResponse();
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    if (!JsonHelper.getInstance().getBoolean(json, "success")) {
                        return result;
                    }
                    JSONArray data = JsonHelper.getInstance().getArray(json, "data");
                    for (int index = 0; index < data.length(); index++) {
                        JSONObject itemJson = JsonHelper.getInstance().getObject(data, index);
                        ItemModel category = fragment.gson.fromJson(itemJson.toString(), ItemModel.class);
                        // Each parsed category is marked selected before being offered to
                        // selectCategoryService with its index.
                        category.selected = true;
                        fragment.selectCategoryService(category, index);
                        // index == 0 makes only the first Chapter start active; for example, three
                        // categories at indices 0, 1 and 2 give true, false and false.
                        fragment.categories.add(new Chapter(index == 0, category, fragment.getContext()));
                    }
                } else {
                    // An HTTP failure adds no categories and only sets connected false.
                    result.connected = false;
                }
                return result;
            }
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // Tab clicks are forwarded unchanged to the fragment's selectTab.
        owner.selectTab(position);
    }

    @Override
    public void onSelected(String serviceId, String serviceName) {
        ServiceSelectFragment fragment = owner;
        BookingInfo bookingInfo = fragment.booking;
        bookingInfo.serviceId = serviceId;
        bookingInfo.serviceName = serviceName;
        // After the id and name are stored, notifyPropertyChanged is raised on the booking so that
        // bindings on it update.
        bookingInfo.notifyPropertyChanged(27);
        fragment.selectedPosition = 0;
        // Stops at the first category for which selectCategoryService returns true; if none does,
        // the tab and pager stay as they were and only the booking and selectedPosition change.
        for (int i = 0; i < fragment.categories.size(); i++) {
            if (fragment.selectCategoryService(fragment.categories.get(i).source, i)) {
                fragment.selectTab(i);
                // Moves the pager to the same index as the tab, so both show the matching
                // category.
                fragment.binding.mPager.setCurrentItem(i);
                // The pager's adapter must be a PagesPagerAdapter whose currentFragment is set, or
                // the cast or the field reads below fail.
                PagesPagerAdapter pagerAdapter = (PagesPagerAdapter) fragment.binding.mPager.getAdapter();
                PagerSelectServiceFragment pagerSelectServiceFragment = pagerAdapter.currentFragment;
                ArrayList<ItemModel> services = pagerSelectServiceFragment.services;
                SelectionViewHolder.MarkerListener callback = pagerSelectServiceFragment.adapterListener;
                BookingInfo pageBooking = pagerSelectServiceFragment.booking;
                // A new adapter is built from the page's own services, listener and booking and
                // set on its list, so the page's rows are built anew.
                ServiceListAdapter serviceListAdapter = new ServiceListAdapter(services, callback, pageBooking);
                pagerSelectServiceFragment.binding.recyclerItems.setAdapter(serviceListAdapter);
                // Turns off the catalogue adapter's loading state once the match is shown.
                fragment.catalogueAdapter.setLoading(false);
                return;
            }
        }
    }

    // type selects which response a() parses
    public TaskCallback(ServiceSelectFragment fragment, int i) {
        // All four cases fall through to the same assignment, so the int only sets type.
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
