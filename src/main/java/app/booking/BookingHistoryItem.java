package app.booking;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import app.model.BookingInfo;
import app.ui.BookingRow;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

public class BookingHistoryItem extends BaseObservable
{
    public BookingInfo booking;
    public boolean ready, enabled;
    public int position;
    public AppDialog dialog;
    public Bundle extras;
    public BookingRow.Page page;

    public BookingHistoryItem(BookingInfo item, int position, AppPreferences dao, Bundle extras, BookingRow.Page page, boolean enabled)
    {
        booking = item;
        this.position = position;
        this.extras = extras;
        this.page = page;
        this.ready = false;
        this.enabled = enabled;
    }
}
