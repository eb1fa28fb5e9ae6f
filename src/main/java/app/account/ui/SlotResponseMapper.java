/*
 * Parses the time-slot response for BookingDateFragment. It writes each returned slot into the
 * matching entry of the fragment's dates list and returns an ApiResponse that tells SlotObserver
 * what to show. A reply whose msg is "offline fullday" carries its text in data, and that text
 * becomes the message. Any other successful reply leaves the message empty. The integer
 * constructor argument is not kept.
 */
package app.account.ui;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.booking.BookingItem;
import app.booking.FlagState;
import app.json.JsonHelper;
import app.model.SlotItem;
import app.ui.HeaderViewHolder;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class SlotResponseMapper implements HeaderViewHolder.HeaderListener, BookingItem.SlotCallback, Function {
    public final BookingDateFragment fragment;

    public SlotResponseMapper(BookingDateFragment bookingDateFragment, int i) {
        this.fragment = bookingDateFragment;
    }

    @Override 
    public final Object apply(Object obj) {
        BookingDateFragment bookingDateFragment = this.fragment;
        JSONObject jsonObject;
        JSONArray jsonArray;
        Objects.requireNonNull(bookingDateFragment);
        Response apiResponse = (Response) obj;
        app.model.ApiResponse response = new app.model.ApiResponse();
        if (apiResponse.isSuccessful()) {
            jsonObject = JsonHelper.getInstance().toJsonObject(apiResponse);
            response.success = JsonHelper.getInstance().getBoolean(jsonObject, "success");
            if (response.success) {
                if (JsonHelper.getInstance().getString(jsonObject, "msg").equals("offline fullday")) {
                    response.message = JsonHelper.getInstance().getString(jsonObject, "data");
                } else {
                    // SlotObserver treats this empty message as the sign that the slots were
                    // updated.
                    response.message = "";
                    jsonArray = JsonHelper.getInstance().getArray(jsonObject, "data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = JsonHelper.getInstance().getObject(jsonArray, i);
                        SlotItem slot = bookingDateFragment.apiClient.fromJson(json.toString(), SlotItem.class);
                        // The slot's hour picks its row: hours below 12 subtract 8, the rest
                        // subtract 9, so "10" gives index 2 and "14" gives index 5. A non-numeric
                        // hour or an index outside dates throws, and Rx delivers that to the
                        // observer's onError.
                        FlagState item = bookingDateFragment.dates.get(Integer.parseInt(slot.hour) - ((Integer.parseInt(slot.hour) < 12 ? 8 : 9)));
                        item.model = slot;
                        // The slot is attached with status 3 and the row's flag cleared, and only
                        // then is notifyChange called on the row.
                        slot.status = 3;
                        item.flag = false;
                        item.notifyChange();
                    }
                }
            }
        } else
            response.connected = false;
        
        return response;
    }
}
