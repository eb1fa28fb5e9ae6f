/*
 * The services of one category page (row_rcv_service_parent). A service with sub-services opens
 * and closes its child list when its header is tapped (ListArrowTask turns the arrow and records the
 * row as open); any other service opens its detail page.
 */
package app.pager;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ChildGroupBindingBase;
import app.model.ItemModel;
import app.ui.DispatchClickListener;
import app.ui.ListArrowTask;
import app.ui.ListViewHolder;
import app.ui.ServiceClickListener;
import vn.tellenix.xuanhung.R;

public class ServiceItemAdapter extends RecyclerView.Adapter<ListViewHolder> {
    public ArrayList<ItemModel> items;
    public SparseBooleanArray expanded = new SparseBooleanArray();

    public ServiceItemAdapter(ArrayList<ItemModel> items) {
        this.items = items;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChildGroupBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rcv_service_parent, parent, false);
        return new ListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        ItemModel item = items.get(position);
        holder.item = item;
        holder.adapter = null;
        holder.binding.setGroup(item);
        holder.binding.expandableContent.setListener(new ListArrowTask(holder, expanded, position));
        if (item.hasChildren()) {
            holder.binding.contentLayout.setOnClickListener(new DispatchClickListener(holder));
        } else {
            holder.binding.contentLayout.setOnClickListener(new ServiceClickListener(holder, items, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
