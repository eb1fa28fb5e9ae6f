package app.account.ui;

import app.util.JsonHelper;

import app.model.ApiResponse;

import app.model.BookingItem;

import app.presenter.BookingListPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookingListParser implements BookingListPresenter.Callback, y6.b_2 {
    public final BookingConfirmFragment fragment;

    @Override
    public Object a(Object obj) {
        u8.z_2 response = (u8.z_2) obj;
        ApiResponse result = new ApiResponse();
        if (response.a()) {
            JSONObject object = JsonHelper.getInstance().toObject(response);
            result.success = JsonHelper.getInstance().getBoolean(object, "success");
            if (result.success) {
                JSONArray jsonArray = JsonHelper.getInstance().getArray(object, "data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = JsonHelper.getInstance().getObject(jsonArray, i);
                    BookingItem item = fragment.gsonConfig.b(itemObject.toString(), BookingItem.class);
                    fragment.serviceItems.add(item);
                }
            }
        } else {
            result.valid = false;
        }
        return result;
    }

    // the int argument is not used by this callback
    public BookingListParser(BookingConfirmFragment fragment, int i) {
        this.fragment = fragment;
    }
}
