/*
 * Horizontal category chips (tab_layout_category). A tap reports the chip's position to the
 * callback, which selects that page of the pager.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.auth.Chapter;
import app.databinding.TitleBindingBase;
import app.ui.PositionClickListener;
import app.ui.RowViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates a data-bound chip per Chapter and gives each new holder the one shared
 * PositionCallback. On every bind it sets the chapter as the row's title model and installs a new
 * PositionClickListener built from the holder and the bound position.
 */
public class CatalogueAdapter extends RecyclerView.Adapter<RowViewHolder> {
    /**
     * Passed unchanged to every RowViewHolder this adapter creates, so one callback serves all
     * chips.
     */
    public RowViewHolder.PositionCallback callback;
    public ArrayList<Chapter> items;

    public CatalogueAdapter(RowViewHolder.PositionCallback callback, ArrayList<Chapter> items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tab_layout_category, parent, false);
        return new RowViewHolder(binding, callback);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.binding.setTitleModel(items.get(position));
        // A new listener is built on each bind so that the position passed in matches the chip
        // this recycled view now shows.
        holder.binding.getRoot().setOnClickListener(new PositionClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
