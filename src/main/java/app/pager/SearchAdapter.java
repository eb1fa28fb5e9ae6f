/*
 * Search results (row_rcv_search_service). A tap hands the item's code and title to the listener.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AvatarItemBinding;
import app.model.ItemModel;
import app.ui.ActionViewHolder;
import app.ui.ClickHandler;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates a data-bound result row per ItemModel and gives each holder the listener
 * when it is created. On bind it sets the item and installs a ClickHandler built from the holder
 * and that item.
 */
public class SearchAdapter extends RecyclerView.Adapter<ActionViewHolder> {
    /**
     * Shared by every ActionViewHolder this adapter creates.
     */
    public ActionViewHolder.ItemSelectionListener listener;
    public ArrayList<ItemModel> items;

    public SearchAdapter(ActionViewHolder.ItemSelectionListener listener, ArrayList<ItemModel> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rcv_search_service, parent, false);
        return new ActionViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        ItemModel item = items.get(position);
        holder.binding.setItem(item);
        // The handler receives the item itself rather than a position, so a tap acts on the item
        // bound here.
        holder.binding.getRoot().setOnClickListener(new ClickHandler(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
