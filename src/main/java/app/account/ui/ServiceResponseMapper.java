/*
 * Serves ServiceFragment in two roles. As the Rx map step, it parses service responses, with the
 * type passed to the constructor choosing how. As the selection callback, it handles the category
 * strip and the service rows. Type 0 appends each returned catalogue entry to fragment.services as
 * a Chapter, and every other type replaces fragment.serviceItems with the returned items. The
 * callbacks read fragment.services and the binding, so they only work once a catalogue load has
 * filled that list and the view exists.
 */
package app.account.ui;

import android.os.Bundle;

import app.auth.Chapter;
import app.json.JsonHelper;
import app.model.ApiResponse;
import app.model.ItemModel;
import app.ui.RowViewHolder;
import app.ui.ActionViewHolder;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.tellenix.xuanhung.activities.HomePageActivity;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ServiceResponseMapper implements Function, ActionViewHolder.ItemSelectionListener, RowViewHolder.PositionCallback {
    public final ServiceFragment fragment;
    public final int type;

    /**
     * Every case stores the same fragment; only the stored type changes what apply does.
     */
    public ServiceResponseMapper(ServiceFragment serviceFragment, int i) {
        this.type = i;
        switch (i) {
            case 1:
            case 2:
            default:
                this.fragment = serviceFragment;
                return;
            case 3:
                this.fragment = serviceFragment;
                return;
            case 4:
                this.fragment = serviceFragment;
                return;
        }
    }

    @Override
    public void onPositionSelected(int selected) {
        ServiceFragment fragment = this.fragment;
        fragment.binding.rcvCategory.smoothScrollToPosition(selected);
        fragment.binding.viewPager.setCurrentItem(selected, true);
        // Clearing every chapter first leaves exactly one selected: the one at selected.
        for (Chapter chapter : fragment.services) chapter.setSelected(false);
        fragment.services.get(selected).setSelected(true);
    }

    /**
     * Searches every chapter's items, and the direct children of those items, for serviceId;
     * nephId is not used.
     */
    @Override
    public void onSelected(String serviceId, String nephId) {
        ServiceFragment fragment = this.fragment;
        for (Chapter chapter : fragment.services) {
            for (ItemModel item : chapter.getItems()) {
                // A top-level match opens the page with a one-item list at position 0. A child
                // match passes the whole child list and the child's index, so the third child
                // gives position 2. The loops do not stop at a match, so each matching item opens
                // the page again.
                if (item.id.equals(serviceId)) {
                    ArrayList<ItemModel> selected = new ArrayList<>();
                    selected.add(item);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("BUNDLE_SERVICE", selected);
                    bundle.putInt("BUNDLE_SERVICE_SELECT_POSITION", 0);
                    ((HomePageActivity) fragment.binding.getRoot().getContext()).openPage(32, bundle);
                } else if (item.hasChildren()) {
                    for (int i = 0; i < item.getChildren().size(); i++) {
                        ItemModel neph = item.getChildren().get(i);
                        if (neph.id.equals(serviceId)) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("BUNDLE_SERVICE", item.getChildren());
                            bundle.putInt("BUNDLE_SERVICE_SELECT_POSITION", i);
                            ((HomePageActivity) fragment.binding.getRoot().getContext()).openPage(32, bundle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 parses catalogue entries; any other type parses a flat item list.
        switch (this.type) {
            case 0:
                ServiceFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Response apiResponse = (Response) obj;
                ApiResponse response = new ApiResponse();
                if (apiResponse.isSuccessful()) {
                    JSONObject jsonObject = JsonHelper.getInstance().toJsonObject(apiResponse);
                    // The JSON success flag only decides whether data is parsed; the returned
                    // response records only the connection state.
                    if (JsonHelper.getInstance().getBoolean(jsonObject, "success")) {
                        JSONArray jsonArray = JsonHelper.getInstance().getArray(jsonObject, "data");
                        for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                            JSONObject json = JsonHelper.getInstance().getObject(jsonArray, i2);
                            ItemModel model = fragment.apiClient.fromJson(json.toString(), ItemModel.class);
                            model.topLevel = true;
                            // Each entry is marked topLevel and wrapped in a Chapter whose first
                            // argument is true only for index 0.
                            fragment.services.add(new Chapter(i2 == 0, model, fragment.getContext()));
                        }
                    }
                } else
                    response.connected = false;
                return response;
            default:
                ServiceFragment fragment2 = this.fragment;
                Objects.requireNonNull(fragment2);
                Response apiResponse2 = (Response) obj;
                ApiResponse response2 = new ApiResponse();
                if (apiResponse2.isSuccessful()) {
                    // The list is replaced on any 2xx reply before the success flag is checked, so
                    // a reply with success false leaves it empty.
                    fragment2.serviceItems = new ArrayList<>();
                    JSONObject jsonObject2 = JsonHelper.getInstance().toJsonObject(apiResponse2);
                    if (JsonHelper.getInstance().getBoolean(jsonObject2, "success")) {
                        JSONArray jsonArray2 = JsonHelper.getInstance().getArray(jsonObject2, "data");
                        for (int i4 = 0; i4 < jsonArray2.length(); i4++) {
                            JSONObject json2 = JsonHelper.getInstance().getObject(jsonArray2, i4);
                            ItemModel model2 = fragment2.apiClient.fromJson(json2.toString(), ItemModel.class);
                            fragment2.serviceItems.add(model2);
                        }
                    }
                } else
                    response2.connected = false;
                return response2;
        }
    }
    
}
