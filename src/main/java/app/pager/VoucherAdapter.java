/*
 * The user's vouchers (row_voucher).
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.auth.SelectModel;
import app.databinding.LinearSelectBinding;
import app.ui.TitleViewHolder;
import vn.tellenix.xuanhung.R;

/**
 * Adapter that inflates one data-bound row per SelectModel and, on bind, passes the model at that
 * position to the binding through setSelectModel, with no listeners of its own. The row count is
 * the size of the held list.
 */
public class VoucherAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    /**
     * Shared with the caller, not copied; whoever adds or removes entries must notify the adapter.
     */
    public ArrayList<SelectModel> items;

    public VoucherAdapter(ArrayList<SelectModel> items) {
        this.items = items;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_voucher, parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        holder.binding.setSelectModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
