/*
 * A row holder for a service group whose children appear in a nested list that is built lazily.
 * The binding, listener and booking come in through the constructor, and item must be set before
 * setupList runs.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBaseBinding;
import app.model.BookingInfo;
import app.model.ItemModel;
import app.pager.SelectableItemAdapter;

import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

public class DetailViewHolder extends RecyclerView.ViewHolder {

    public SelectionViewHolder.MarkerListener listener;
    public ServiceItemBaseBinding binding;
    public BookingInfo presenter;
    public ItemModel item;
    /**
     * Stays null until setupList runs; click handlers treat null as a row that has never been
     * opened.
     */
    public SelectableItemAdapter adapter;

    public DetailViewHolder(ServiceItemBaseBinding itemBaseBinding, SelectionViewHolder.MarkerListener listener, BookingInfo presenter) {
        super(itemBaseBinding.getRoot());
        this.binding = itemBaseBinding;
        this.listener = listener;
        this.presenter = presenter;
    }

    public final void setupList() {
        // The child rows reuse this holder's listener and booking.
        this.adapter = new SelectableItemAdapter(item.getChildren(), listener, presenter);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(binding.getRoot().getContext());
        binding.childList.setLayoutManager(layoutManager);
        binding.childList.setAdapter(adapter);

        binding.contentLayout.initLayout();
        binding.contentLayout.setClosePosition(1);
    }
}
