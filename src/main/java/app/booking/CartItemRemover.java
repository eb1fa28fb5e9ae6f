package app.booking;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.BookingConfirmFragment;
import app.ui.BookingRow;
import ui.dialog.AppDialog;

public class CartItemRemover implements AppDialog.DialogCallback
{
    public final BookingHistoryItem host;

    public CartItemRemover(BookingHistoryItem h)
    {
        host = h;
    }

    @Override
    public void onSubmit(String sub, String messageSub, boolean sure)
    {

    }

    @Override
    public void onSelected(int selected)
    {

    }

    @Override
    public void onPositive()
    {

    }

    // Removes the booking at this position from the fragment's lists and refreshes the adapter.
    @Override
    public void onNegative()
    {
        BookingHistoryItem item = host;
        BookingRow.Page page = item.page;
        int position = item.position;
        BookingConfirmFragment.Page confirmPage = (BookingConfirmFragment.Page) page;
        confirmPage.fragment.bookingItems.remove(position);
        confirmPage.fragment.bookings.remove(position);
        confirmPage.fragment.adapter.a.e(position, 1);

        BookingConfirmFragment fragment = confirmPage.fragment;
        RecyclerView.e_2 adapter = fragment.adapter;
        Integer bookingCount = fragment.bookings.size();
        adapter.a.c(position, 1, bookingCount);
        confirmPage.fragment.presenter.update();
    }
}
