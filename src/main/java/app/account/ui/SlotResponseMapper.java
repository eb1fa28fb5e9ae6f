package app.account.ui;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.booking.BookingItem;
import app.booking.TimeSlot;
import app.json.JsonHelper;
import app.model.SlotItem;
import app.ui.SlotRowHolder;

public final class SlotResponseMapper implements SlotRowHolder.SlotRowCallback, BookingItem.SlotCallback, y6.b_2 {
    public final BookingDateFragment fragment;

    public SlotResponseMapper(BookingDateFragment bookingDateFragment, int i) {
        this.fragment = bookingDateFragment;
    }

    @Override 
    public final Object a(Object obj) {
        BookingDateFragment bookingDateFragment = this.fragment;
        JSONObject jsonObject;
        JSONArray jsonArray;
        Objects.requireNonNull(bookingDateFragment);
        u8.z_2 apiResponse = (u8.z_2) obj;
        app.model.ApiResponse response = new app.model.ApiResponse();
        if (apiResponse.a()) {
            jsonObject = JsonHelper.getInstance().toJsonObject(apiResponse);
            response.valid = JsonHelper.getInstance().getBoolean(jsonObject, "success");
            if (response.valid) {
                if (JsonHelper.getInstance().getString(jsonObject, "msg").equals("offline fullday")) {
                    response.message = JsonHelper.getInstance().getString(jsonObject, "data");
                } else {
                    response.message = "";
                    jsonArray = JsonHelper.getInstance().getArray(jsonObject, "data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = JsonHelper.getInstance().getObject(jsonArray, i);
                        SlotItem slot = bookingDateFragment.apiClient.b(json.toString(), SlotItem.class);
                        TimeSlot item = bookingDateFragment.dates.get(Integer.parseInt(slot.hour) - ((Integer.parseInt(slot.hour) < 12 ? 8 : 9)));
                        item.slot = slot;
                        slot.status = 3;
                        item.selected = false;
                        item.bind();
                    }
                }
            }
        } else
            response.ok = false;
        
        return response;
    }
}
