/*
 * A row holder for a group whose children appear in a nested list that setupList builds on first
 * open. item must be set before that call. adapter stays null until then, and
 * DispatchClickListener uses that null to detect the first open.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildGroupBindingBase;
import app.model.ItemModel;
import app.pager.ChildItemAdapter;

import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

public class ListViewHolder extends RecyclerView.ViewHolder {

    /**
     * The selected position that ServiceClickListener sends when it passes only a single service.
     */
    public static final int defaultPosition = 0;
    public ChildGroupBindingBase binding;
    public ItemModel item;
    public ChildItemAdapter adapter;

    public ListViewHolder(ChildGroupBindingBase itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

    public final void setupList() {
        // Unlike DetailViewHolder, the child adapter here gets only the children, with no listener
        // or booking.
        this.adapter = new ChildItemAdapter(item.getChildren());

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(binding.getRoot().getContext());
        binding.childList.setLayoutManager(layoutManager);
        binding.childList.setAdapter(adapter);

        binding.expandableContent.initLayout();
        binding.expandableContent.setClosePosition(1);
    }
}
