/*
 * Maps the Retrofit branch-list response for BookingConfirmFragment into an ApiResponse. As a side
 * effect, it parses each entry of the response's data array with the fragment's Gson into a
 * BookingItem and appends it to the fragment's serviceItems. The same class is also handed to the
 * view model as its booking listener.
 */
package app.account.ui;

import io.reactivex.functions.Function;
import retrofit2.Response;
import app.json.JsonHelper;

import app.model.ApiResponse;

import app.model.BookingItem;

import app.booking.BookingViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookingListParser implements BookingViewModel.BookingListener, Function {
    public final BookingConfirmFragment fragment;

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        ApiResponse result = new ApiResponse();
        // On an HTTP failure, only connected is set to false; success keeps its default and
        // nothing is parsed.
        if (response.isSuccessful()) {
            JSONObject object = JsonHelper.getInstance().toJsonObject(response);
            result.success = JsonHelper.getInstance().getBoolean(object, "success");
            // Items are read only when the body's success flag is true.
            if (result.success) {
                JSONArray jsonArray = JsonHelper.getInstance().getArray(object, "data");
                // This runs on the io scheduler, so serviceItems is written off the main thread;
                // an empty data array adds nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = JsonHelper.getInstance().getObject(jsonArray, i);
                    // gsonConfig is set in onCreate, before onViewCreated starts the request that
                    // reaches this code.
                    BookingItem item = fragment.gsonConfig.fromJson(itemObject.toString(), BookingItem.class);
                    fragment.serviceItems.add(item);
                }
            }
        } else {
            result.connected = false;
        }
        return result;
    }

    // the int argument is not used by this callback
    public BookingListParser(BookingConfirmFragment fragment, int i) {
        this.fragment = fragment;
    }
}
