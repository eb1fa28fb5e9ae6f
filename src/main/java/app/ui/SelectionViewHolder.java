/*
 * Row holder that keeps its binding, a marker listener and the BookingInfo given at construction.
 * The item field is not set by the constructor and starts as null. MarkerListener declares no
 * methods.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarDetailBinding;
import app.model.BookingInfo;
import app.model.ItemModel;

public class SelectionViewHolder extends RecyclerView.ViewHolder {
    public ItemModel item;
    public AvatarDetailBinding binding;
    public BookingInfo config;
    public MarkerListener listener;

    public interface MarkerListener {
    }

    public SelectionViewHolder(AvatarDetailBinding b, MarkerListener listener, BookingInfo config) {
        super(b.getRoot());
        binding = b;
        this.listener = listener;
        this.config = config;
    }
}
