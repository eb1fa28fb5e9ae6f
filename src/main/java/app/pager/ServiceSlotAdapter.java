/*
 * The rows of the booking-confirm page's second list (row_select_branch_confirm).
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.DetailBaseBinding;
import app.model.BookingItem;
import app.ui.ImageViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates one data-bound row per BookingItem and, on each bind, only hands the item
 * at that position to the binding. It attaches no listeners, and its row count is the size of the
 * list it holds by reference.
 */
public class ServiceSlotAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    /**
     * Not copied; changes to it appear only after the caller notifies the adapter.
     */
    public ArrayList<BookingItem> items;

    public ServiceSlotAdapter(ArrayList<BookingItem> items) {
        this.items = items;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_select_branch_confirm, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
