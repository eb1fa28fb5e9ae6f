/*
 * Row holder for an event card whose avatar ClickHandler uses as a shared element. EVENT_TYPE is
 * the constant 0, set in a static block.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserCardBindingBase;

public class EventViewHolder2 extends RecyclerView.ViewHolder {
    public UserCardBindingBase binding;
    public static final int EVENT_TYPE;

    static {
        EVENT_TYPE = 0;
    }

    public EventViewHolder2(UserCardBindingBase b) {
        super(b.getRoot());
        binding = b;
    }
}
