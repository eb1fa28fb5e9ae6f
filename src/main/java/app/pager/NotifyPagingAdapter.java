/*
 * Paged list of notifications (row_notify). The row's binding opens the notification when tapped.
 * loadedCount is the number of rows the list held when it was built; ListNotifyApiCallback appends
 * the next page from there.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.auth.ServiceItemViewModel;
import app.databinding.ItemInfoBinding;
import app.ui.DateViewHolder;
import vn.tellenix.xuanhung.R;

public class NotifyPagingAdapter extends RecyclerView.Adapter<DateViewHolder> {
    public ArrayList<ServiceItemViewModel> items;
    public int loadedCount;

    public NotifyPagingAdapter(ArrayList<ServiceItemViewModel> items) {
        this.items = items;
        this.loadedCount = items.size();
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notify, parent, false);
        return new DateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        holder.binding.setItemViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
