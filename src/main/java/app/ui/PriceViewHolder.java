/*
 * Row holder that only keeps the ContentImageBinding whose root view it wraps.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentImageBinding;

public class PriceViewHolder extends RecyclerView.ViewHolder {
    public ContentImageBinding binding;

    public PriceViewHolder(ContentImageBinding b) {
        super(b.getRoot());
        binding = b;
    }
}
