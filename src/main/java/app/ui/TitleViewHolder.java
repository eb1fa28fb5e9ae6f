/*
 * Row holder that only keeps the LinearSelectBinding whose root view it wraps.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearSelectBinding;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public LinearSelectBinding binding;

    public TitleViewHolder(LinearSelectBinding b) {
        super(b.getRoot());
        binding = b;
    }
}
