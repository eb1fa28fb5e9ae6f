/*
 * Row holder that only keeps the DetailBaseBinding whose root view it wraps.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailBaseBinding;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public DetailBaseBinding binding;

    public ImageViewHolder(DetailBaseBinding b) {
        super(b.getRoot());
        binding = b;
    }
}
