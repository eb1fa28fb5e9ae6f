/*
 * A row holder for a title binding that keeps a PositionCallback, which PositionClickListener
 * calls with the clicked position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBindingBase;

public class RowViewHolder extends RecyclerView.ViewHolder {
    public TitleBindingBase binding;
    public PositionCallback callback;

    public interface PositionCallback {
        void onPositionSelected(int position);
    }

    public RowViewHolder(TitleBindingBase binding, PositionCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
