/*
 * Row holder that keeps its RecyclerTextBinding and wraps its root view. The nested FooterListener
 * interface declares no methods.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerTextBinding;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public RecyclerTextBinding binding;

    public interface FooterListener {

    }

    public FooterViewHolder(RecyclerTextBinding b) {
        super(b.getRoot());
        binding = b;
    }
}
