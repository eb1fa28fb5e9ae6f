/*
 * Row holder for an item list. It keeps its binding and the listener that ClickHandler calls with
 * the item's code and title when the row is tapped.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarItemBinding;

public class ActionViewHolder extends RecyclerView.ViewHolder {
    public AvatarItemBinding binding;
    public ItemSelectionListener listener;

    public interface ItemSelectionListener {
        void onSelected(String model, String type);
    }

    public ActionViewHolder(AvatarItemBinding b, ItemSelectionListener listener) {
        super(b.getRoot());
        binding = b;
        this.listener = listener;
    }
}
