package app.account.ui;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.booking.BookingHeader;
import app.booking.BookingHistoryItem;
import app.json.JsonHelper;
import app.model.ApiResponse;
import app.model.BookingInfo;

public final class BookingHistoryParser implements y6.b_2, BookingHeader.BookingHistoryCallback {
    public final BookingHistoryFragment fragment;

    public BookingHistoryParser(BookingHistoryFragment bookingHistoryFragment, int i) {
        this.fragment = bookingHistoryFragment;
    }

    @Override 
    public final Object a(Object obj) {
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        Objects.requireNonNull(bookingHistoryFragment);
        u8.z_2 apiResponse = (u8.z_2) obj;
        JSONObject jsonObject;
        JSONArray jsonArray;
        ApiResponse response = new ApiResponse();
        if (apiResponse.a()) {
            jsonObject = JsonHelper.getInstance().toJsonObject(apiResponse);
            response.ok = JsonHelper.getInstance().getBoolean(jsonObject, "success");
            if (response.ok) {
                jsonArray = JsonHelper.getInstance().getArray(jsonObject, "data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = JsonHelper.getInstance().getObject(jsonArray, i);
                    BookingInfo info = bookingHistoryFragment.requestConfig.b(json.toString(), BookingInfo.class);
                    BookingHistoryItem item = new BookingHistoryItem(info, -1, bookingHistoryFragment.progressDialog, bookingHistoryFragment.arguments, null, true);
                    item.showDivider = true;
                    bookingHistoryFragment.bookings.add(item);
                }
            }
        } else
            response.ok = false;
        
        return response;
    }
}
