/*
 * Keeps the owner's codeMask in step with one digit box of the verification code, using '_' for an
 * empty position. After each edit it clears the error text, rewrites the mask and notifies the
 * binding. VerifyClickListener later sends the mask as the code.
 */
package app.account.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CodeDigitWatcher implements TextWatcher {

    public final int index;
    public final VerifyCodeViewModel owner;
    public final EditText codeField;

    public CodeDigitWatcher(VerifyCodeViewModel owner, EditText codeField, int index) {
        this.owner = owner;
        this.codeField = codeField;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        StringBuilder maskBuilder;
        // A non-empty box contributes only its first character; with mask "______", index 2 and
        // text "7", the mask becomes "__7___".
        if (!editable.toString().isEmpty()) {
            EditText nextField = this.codeField;
            // codeField is optional; when it is null, focus stays where it is.
            if(nextField != null) {
                // Move focus to the next code digit field
                nextField.requestFocus();
            }
            maskBuilder = new StringBuilder(this.owner.codeMask);
            // setCharAt needs index below the mask length, so with the six-character mask from
            // VerifyCodeViewModel the index must be 0 to 5 or StringIndexOutOfBoundsException is
            // thrown.
            maskBuilder.setCharAt(this.index, editable.toString().charAt(0));
        } else {
            maskBuilder = new StringBuilder(this.owner.codeMask);
            // Clearing a box puts the placeholder back, so that position reads as unfilled again.
            maskBuilder.setCharAt(this.index, '_');
        }
        VerifyCodeViewModel vm = this.owner;
        // Any earlier error text is cleared as soon as the user edits a digit.
        vm.errorMessage = "";
        vm.notifyPropertyChanged(47);
        this.owner.codeMask = maskBuilder.toString();
        if (this.owner.codeMask.length() == 6) {
            // The result of this lookup is not used
            this.owner.codeMask.indexOf("_");
        }
        vm = this.owner;
        vm.notifyPropertyChanged(45);
    }

}
