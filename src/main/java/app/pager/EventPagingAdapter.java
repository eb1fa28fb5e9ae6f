/*
 * Paged list of event cards (row_event). loadedCount is the number of rows the list held when it
 * was last told about new ones; ListEventApiCallback appends the next page from there. A tap opens
 * the event with its avatar as the shared element (ClickHandler).
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.auth.ModelHolder;
import app.databinding.UserCardBindingBase;
import app.ui.ClickHandler;
import app.ui.EventViewHolder2;
import vn.tellenix.xuanhung.R;

public class EventPagingAdapter extends RecyclerView.Adapter<EventViewHolder2> {
    public ArrayList<ModelHolder> items;
    public int loadedCount;

    public EventPagingAdapter(ArrayList<ModelHolder> items) {
        this.items = items;
        this.loadedCount = items.size();
    }

    @Override
    public EventViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        UserCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_event, parent, false);
        return new EventViewHolder2(binding);
    }

    @Override
    public void onBindViewHolder(EventViewHolder2 holder, int position) {
        ModelHolder item = items.get(position);
        holder.binding.setUser(item);
        holder.binding.getRoot().setOnClickListener(new ClickHandler(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
