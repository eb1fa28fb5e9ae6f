/*
 * Row holder that keeps its BookingRowBaseBinding and wraps its root view. The nested
 * HeaderListener interface declares no methods.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookingRowBaseBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public BookingRowBaseBinding binding;

    public interface HeaderListener {
    }

    public HeaderViewHolder(BookingRowBaseBinding b) {
        super(b.getRoot());
        binding = b;
    }
}
