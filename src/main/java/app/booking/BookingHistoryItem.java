/*
 * Holds one booking row for a list: the booking, its index, the shared extras bundle and the page
 * listener that handles it.
 */
package app.booking;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import app.model.BookingInfo;
import app.ui.FooterViewHolder;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

public class BookingHistoryItem extends BaseObservable
{
    public BookingInfo booking;
    public boolean ready, enabled;
    /**
     * Index into the owning lists; CartItemRemover renumbers it after a removal so it stays equal
     * to the row's place.
     */
    public int position;
    public AppDialog dialog;
    public Bundle extras;
    public FooterViewHolder.FooterListener page;

    public BookingHistoryItem(BookingInfo item, int position, AppPreferences dao, Bundle extras, FooterViewHolder.FooterListener page, boolean enabled)
    {
        booking = item;
        this.position = position;
        this.extras = extras;
        this.page = page;
        this.ready = false;
        this.enabled = enabled;
    }
}
