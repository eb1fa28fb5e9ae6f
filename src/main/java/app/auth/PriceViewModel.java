package app.auth;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import model.ItemModel;

public class PriceViewModel extends BaseObservable {

    public ItemModel item;

    public PriceViewModel(Bundle data) {
    }

    @Bindable
    public String getPriceText() {
        return (item.price != null) && !item.price.isEmpty() &&
                !"0".equals(item.price) ? item.formatter.format(new Double(item.price))+" đ" : "Liên hệ";
    }
}
