package app.booking;

import androidx.databinding.BaseObservable;

import app.model.SlotItem;
import app.ui.FlagRow;

public class FlagState extends BaseObservable
{
    public SlotItem model;
    public boolean flag;
    public FlagRow.Listener listener;

    public FlagState(SlotItem item, FlagRow.Listener listener)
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
