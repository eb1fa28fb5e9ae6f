/*
 * Turns the raw Retrofit response of the booking-history request into an ApiResponse. For each
 * returned booking it adds a BookingHistoryItem to the owning BookingHistoryFragment's bookings
 * list. It reads that fragment's gson, session and arguments, so it can only run after the
 * fragment's onCreate. The integer constructor argument is not kept.
 */
package app.account.ui;

import io.reactivex.functions.Function;
import retrofit2.Response;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.booking.BookingHeader;
import app.booking.BookingHistoryItem;
import app.json.JsonHelper;
import app.model.ApiResponse;
import app.model.BookingInfo;

public final class BookingHistoryParser implements Function, BookingHeader.BookingHistoryCallback {
    public final BookingHistoryFragment fragment;

    public BookingHistoryParser(BookingHistoryFragment bookingHistoryFragment, int i) {
        this.fragment = bookingHistoryFragment;
    }

    @Override 
    public final Object apply(Object obj) {
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        Objects.requireNonNull(bookingHistoryFragment);
        Response apiResponse = (Response) obj;
        JSONObject jsonObject;
        JSONArray jsonArray;
        ApiResponse response = new ApiResponse();
        // isSuccessful covers HTTP 2xx; any other status marks the response not connected and adds
        // nothing.
        if (apiResponse.isSuccessful()) {
            jsonObject = JsonHelper.getInstance().toJsonObject(apiResponse);
            response.success = JsonHelper.getInstance().getBoolean(jsonObject, "success");
            // When success is false, the list stays as loadHistory left it.
            if (response.success) {
                jsonArray = JsonHelper.getInstance().getArray(jsonObject, "data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = JsonHelper.getInstance().getObject(jsonArray, i);
                    BookingInfo info = bookingHistoryFragment.gson.fromJson(json.toString(), BookingInfo.class);
                    // Each item gets the same fixed extra arguments, differing only in its
                    // BookingInfo, and is marked ready before it is added.
                    BookingHistoryItem item = new BookingHistoryItem(info, -1, bookingHistoryFragment.session, bookingHistoryFragment.arguments, null, true);
                    item.ready = true;
                    bookingHistoryFragment.bookings.add(item);
                }
            }
        } else
            response.connected = false;
        
        return response;
    }
}
