/*
 * Bindable wrapper around one slot item with a flag; setFlag stores the value and notifies data
 * binding observers of the flag's property id.
 */
package app.booking;

import androidx.databinding.BaseObservable;

import app.model.SlotItem;
import app.ui.HeaderViewHolder;

public class FlagState extends BaseObservable
{
    public SlotItem model;
    public boolean flag;
    public HeaderViewHolder.HeaderListener listener;

    public FlagState(SlotItem item, HeaderViewHolder.HeaderListener listener)
    {
        this.listener = listener;
        model = item;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
        notifyPropertyChanged(26);
    }
}
