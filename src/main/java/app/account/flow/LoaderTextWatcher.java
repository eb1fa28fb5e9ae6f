/*
 * One digit box of the forgot-password code page: writes its digit (or '_' when cleared) into
 * LoaderState.code at its index, moves the focus to the next box, and clears the message.
 */
package app.account.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LoaderTextWatcher implements TextWatcher {

    public final LoaderState owner;
    public final EditText nextField;
    public final int index;

    public LoaderTextWatcher(LoaderState owner, EditText nextField, int index) {
        this.owner = owner;
        this.nextField = nextField;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        StringBuilder code = new StringBuilder(owner.code);
        if (!editable.toString().isEmpty()) {
            if (nextField != null) {
                nextField.requestFocus();
            }
            code.setCharAt(index, editable.toString().charAt(0));
        } else {
            code.setCharAt(index, '_');
        }
        owner.message = "";
        owner.notifyPropertyChanged(47);
        owner.code = code.toString();
        owner.notifyPropertyChanged(45);
    }
}
