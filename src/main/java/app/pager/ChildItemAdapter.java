/*
 * The sub-services shown when a service row opens (row_rcv_service_child). A tap opens the service
 * detail page on these sub-services at the tapped position.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AvatarItemBinding2;
import app.model.ItemModel;
import app.ui.ServiceClickListener;
import app.ui.ServiceViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates one data-bound row per ItemModel, sets the item on the binding, and gives
 * the row root a ServiceClickListener. That listener holds the holder, the whole list and the
 * bound position, so the tapped entry is found by its index in that list.
 */
public class ChildItemAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    public ArrayList<ItemModel> items;

    public ChildItemAdapter(ArrayList<ItemModel> items) {
        this.items = items;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rcv_service_child, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // The full list is passed along with the index, so the listener sees the sibling
        // sub-services as well as the tapped one; the position must index this same list.
        holder.binding.getRoot().setOnClickListener(new ServiceClickListener(holder, items, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
