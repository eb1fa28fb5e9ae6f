/*
 * The services of one category page on the booking screen (row_rcv_select_service_parent). A
 * service with sub-services opens and closes its child list when its header is tapped, and a row
 * that was open is opened again when it is bound anew; any other service is picked for the booking.
 */
package app.pager;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ServiceItemBaseBinding;
import app.model.BookingInfo;
import app.model.ItemModel;
import app.ui.ActionClickListener;
import app.ui.DelayedRunnable;
import app.ui.DetailArrowTask;
import app.ui.DetailViewHolder;
import app.ui.SelectionViewHolder;
import vn.tellenix.xuanhung.R;

public class ServiceListAdapter extends RecyclerView.Adapter<DetailViewHolder> {
    public ArrayList<ItemModel> items;
    public SelectionViewHolder.MarkerListener listener;
    public BookingInfo booking;
    public SparseBooleanArray expanded = new SparseBooleanArray();

    public ServiceListAdapter(ArrayList<ItemModel> items, SelectionViewHolder.MarkerListener listener, BookingInfo booking) {
        this.items = items;
        this.listener = listener;
        this.booking = booking;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rcv_select_service_parent, parent, false);
        return new DetailViewHolder(binding, listener, booking);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        ItemModel item = items.get(position);
        holder.item = item;
        holder.adapter = null;
        holder.binding.setService(item);
        holder.binding.setServiceItem(booking);
        holder.binding.contentLayout.setListener(new DetailArrowTask(holder, expanded, position));
        holder.binding.headerLayout.setOnClickListener(new ActionClickListener(holder, item.hasChildren() ? 1 : 0));
        if (expanded.get(position)) {
            holder.setupList();
            new Handler().postDelayed(new DelayedRunnable(holder, 0), 100L);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
