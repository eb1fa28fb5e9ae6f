/*
 * Dialog callback that deletes one booking row when the negative button is chosen; the other
 * callbacks do nothing.
 */
package app.booking;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.BookingConfirmFragment;
import app.ui.FooterViewHolder;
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
        FooterViewHolder.FooterListener page = item.page;
        int position = item.position;
        // The host's page must be a BookingConfirmFragment.Page, or this cast throws
        // ClassCastException.
        BookingConfirmFragment.Page confirmPage = (BookingConfirmFragment.Page) page;
        // Both lists are removed at the same index, so they must hold matching entries in the same
        // order.
        confirmPage.fragment.bookingItems.remove(position);
        confirmPage.fragment.bookings.remove(position);
        // Rows after the removed one shift down by one: removing index 1 of four rows gives the
        // old rows 2 and 3 positions 1 and 2.
        for (int i = position; i < confirmPage.fragment.bookingItems.size(); i++) {
            confirmPage.fragment.bookingItems.get(i).position = i;
        }
        confirmPage.fragment.adapter.notifyItemRangeRemoved(position, 1);

        BookingConfirmFragment fragment = confirmPage.fragment;
        RecyclerView.Adapter adapter = fragment.adapter;
        Integer bookingCount = fragment.bookings.size();
        adapter.notifyItemRangeChanged(position, 1, bookingCount);
        // Re-checks the fragment's state after the list shrinks.
        confirmPage.fragment.presenter.validate();
    }
}
