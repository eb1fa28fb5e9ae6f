/*
 * Booking rows (row_booking_confirm), used by the cart and the booking history. The row's binding
 * shows the booking and handles its buttons.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.booking.BookingHistoryItem;
import app.databinding.RecyclerTextBinding;
import app.ui.FooterViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates one data-bound row per BookingHistoryItem and hands the item at each
 * position to the row's binding. It attaches no listeners of its own, and the row count is read
 * from the held list each time RecyclerView asks.
 */
public class BookingAdapter extends RecyclerView.Adapter<FooterViewHolder> {
    /**
     * Held by reference, not copied, so whoever changes this list must also notify the adapter.
     */
    public ArrayList<BookingHistoryItem> items;

    public BookingAdapter(ArrayList<BookingHistoryItem> items) {
        this.items = items;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_booking_confirm, parent, false);
        return new FooterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FooterViewHolder holder, int position) {
        holder.binding.setTripItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
