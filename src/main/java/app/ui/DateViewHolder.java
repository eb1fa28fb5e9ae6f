/*
 * Row holder that only keeps the ItemInfoBinding whose root view it wraps.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBinding;

public class DateViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoBinding binding;

    public DateViewHolder(ItemInfoBinding b) {
        super(b.getRoot());
        binding = b;
    }
}
