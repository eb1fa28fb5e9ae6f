/*
 * The hour slots of the booking-date screen (row_rcv_booking_time). The row's binding colours the
 * slot by its state and handles the tap.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.booking.FlagState;
import app.databinding.BookingRowBaseBinding;
import app.ui.HeaderViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates a data-bound slot row per FlagState and passes the state at each position
 * to the binding. It sets no listeners itself, and the count tracks the held list.
 */
public class SlotAdapter extends RecyclerView.Adapter<HeaderViewHolder> {
    /**
     * Held by reference; a changed FlagState is redrawn only when the caller notifies the adapter
     * and the position is bound again.
     */
    public ArrayList<FlagState> items;

    public SlotAdapter(ArrayList<FlagState> items) {
        this.items = items;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookingRowBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rcv_booking_time, parent, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
