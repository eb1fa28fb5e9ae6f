/*
 * Row holder that keeps the row's generated binding, whose badge view BadgeCallback fills, and an
 * AppPreferences reference given at construction.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBaseBinding;
import ui.dialog.AppPreferences;

public class EventViewHolder extends RecyclerView.ViewHolder {
    public TextBaseBinding binding;
    public AppPreferences badge;
    public EventViewHolder(TextBaseBinding b, AppPreferences badge) {
        super(b.getRoot());
        binding = b;
        this.badge = badge;
    }
}
