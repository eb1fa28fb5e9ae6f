/*
 * The sub-services inside an open row of the booking screen (row_rcv_service_select_child). The
 * row shows as selected when it is the booking's service; a tap picks it for the booking.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AvatarDetailBinding;
import app.model.BookingInfo;
import app.model.ItemModel;
import app.ui.DispatchClickListener;
import app.ui.SelectionViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates a data-bound row per ItemModel, creating every holder with the shared
 * MarkerListener and BookingInfo. Each bind stores the item on the holder, sets the booking and
 * the item on the binding, and wires the row root to a DispatchClickListener for that holder.
 */
public class SelectableItemAdapter extends RecyclerView.Adapter<SelectionViewHolder> {
    public ArrayList<ItemModel> items;
    public SelectionViewHolder.MarkerListener listener;
    /**
     * The same BookingInfo is given to every holder and every binding, so one object backs all
     * rows.
     */
    public BookingInfo booking;

    public SelectableItemAdapter(ArrayList<ItemModel> items, SelectionViewHolder.MarkerListener listener, BookingInfo booking) {
        this.items = items;
        this.listener = listener;
        this.booking = booking;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rcv_service_select_child, parent, false);
        return new SelectionViewHolder(binding, listener, booking);
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        ItemModel item = items.get(position);
        // Stored before the click listener is attached, so a tap reads the item now shown rather
        // than the one this recycled holder showed before.
        holder.item = item;
        // setItem receives the booking here, while setViewModel receives the service item.
        holder.binding.setItem(booking);
        holder.binding.setViewModel(item);
        holder.binding.getRoot().setOnClickListener(new DispatchClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
