/*
 * Starts a booking for the holder's service. Each click builds a new BookingInfo from the service
 * id and name. It stores the booking in the holder's extras under BUNDLE_BOOKING before opening a
 * page.
 */
package app.booking;

import android.view.View;

import app.model.BookingInfo;
import app.model.ItemModel;

import java.util.Objects;

import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class NavigateClickListener implements View.OnClickListener
{
    public final WebModel holder;
    public final int kind;

    public NavigateClickListener(WebModel holder, int kind)
    {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                WebModel holder = this.holder;
                Objects.requireNonNull(holder);
                BookingInfo booking = new BookingInfo();
                ItemModel item = holder.service;
                booking.setService(item.id, item.name);
                // The extras bundle belongs to the holder and is written in place, so values from
                // earlier clicks stay in it.
                holder.extras.putParcelable("BUNDLE_BOOKING", booking);
                // Kind 0 opens page 33 and records 42 as BUNDLE_NEXT_PAGE; any other kind opens
                // page 42 directly without setting BUNDLE_NEXT_PAGE.
                holder.extras.putInt("BUNDLE_NEXT_PAGE", 42);
                ((HomePageActivity) view.getContext()).openPage(33, holder.extras);
                break;

            default:
                holder = this.holder;
                Objects.requireNonNull(holder);
                booking = new BookingInfo();
                item = holder.service;
                booking.setService(item.id, item.name);
                holder.extras.putParcelable("BUNDLE_BOOKING", booking);
                ((HomePageActivity) view.getContext()).openPage(42, holder.extras);
                break;
        }
    }
}
