/*
 * Holds the state of one bindable input field: its text, placeholder, label, selection flag and
 * the listener bag passed in at construction.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public class InputViewModel extends BaseObservable {

    public ui.dialog.AppDialog dataModel;
    public String placeholder;
    public String text;
    public boolean selected;
    public io.reactivex.disposables.CompositeDisposable listener;
    public String label;
    public InputViewModel(String it1,
                   io.reactivex.disposables.CompositeDisposable list1) {
        placeholder = "______";
        text = "";
        selected = false;
        label = "";
        text = it1;
        listener = list1;
    }
    /**
     * Notifies binding observers with property id 32 so bound views refresh the selection.
     */
    public void setSelected(boolean it) { selected = it; notifyPropertyChanged(32); }
}
