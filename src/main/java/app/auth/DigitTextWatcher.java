/*
 * Watches one digit box of a multi-box code entry and keeps the view model's passcode in step, one
 * character slot per box, with the slot chosen by index. After each edit it clears the error text
 * and notifies binding ids 47 and 45, in that order.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DigitTextWatcher implements TextWatcher{

    public final VerifyCodeViewModel viewModel;
    public final EditText input;
    public final int index;

    public DigitTextWatcher(VerifyCodeViewModel viewModel, EditText input, int index) {
        this.viewModel = viewModel;
        this.input = input;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Writes the typed digit (or '_' when cleared) into the passcode and moves focus to the next field
    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder digits;
        // Only the first character is used, so pasting "78" writes '7'. With passcode "______" and
        // index 2, typing 7 gives "__7___". index must be below the passcode length, or setCharAt
        // throws.
        if(s.toString().length() > 0) {
            if(input != null)
                input.requestFocus();
            digits = new StringBuilder(viewModel.passcode);
            digits.setCharAt(index, s.toString().charAt(0));
        } else {
            digits = new StringBuilder(viewModel.passcode);
            digits.setCharAt(index, '_');
        }
        // The error is cleared on every edit, including a deletion.
        viewModel.errorText = "";
        viewModel.notifyPropertyChanged(47);
        viewModel.passcode = digits.toString();
        viewModel.notifyPropertyChanged(45);
    }
}
