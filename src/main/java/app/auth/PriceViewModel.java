/*
 * Exposes a bindable price label for an item. The label is the item's formatted price plus " đ",
 * or a fixed fallback text when the price is null, empty or "0".
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.model.ItemModel;

public class PriceViewModel extends BaseObservable {

    public ItemModel item;
    public Context context;
    public int userId;

    public PriceViewModel(Bundle data) {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Bindable
    public String getPriceText() {
        // item must be set before the binding reads this. A price of "150000" is parsed to a
        // Double and formatted by the item's formatter. A price that isn't a number makes new
        // Double throw NumberFormatException.
        return (item.price != null) && !item.price.isEmpty() &&
                !"0".equals(item.price) ? item.formatter.format(new Double(item.price))+" đ" : "Liên hệ";
    }
}
