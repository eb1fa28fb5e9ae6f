/*
 * Bindable wrapper that pairs an ItemModel with a selection flag. getItems returns the model's
 * children, and setSelected stores the flag and notifies data binding of one property id so bound
 * views refresh.
 */
package app.auth;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.model.ItemModel;

import java.util.ArrayList;

public class Chapter extends BaseObservable {
    public boolean selected;
    public ItemModel source;

    public Chapter(boolean selected, ItemModel chapter, Context context) {
        this.selected = selected;
        this.source = chapter;
    }

    public ArrayList<ItemModel> getItems() {
        return source.getChildren();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(26);
    }
}
