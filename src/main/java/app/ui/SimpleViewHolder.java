/*
 * A row holder that keeps a plain text binding for its adapter to fill.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseTextBinding;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public BaseTextBinding binding;

    public SimpleViewHolder(BaseTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
