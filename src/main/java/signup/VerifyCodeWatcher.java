/*
 * Ties one digit box of the verification-code input to VerifyState.codeTemplate. Typing writes the
 * first character into the template at this box's index and moves focus to the next box. Clearing
 * the box puts an underscore back at that index. Both paths notify properties 47 and 45.
 */
package signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class VerifyCodeWatcher implements TextWatcher {
    public final VerifyState owner;
    public final EditText digitField;
    public final int index;
    public VerifyCodeWatcher(VerifyState owner, EditText nextField, int index) {
        this.owner = owner;
        this.digitField = nextField;
        this.index = index;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            // The last box has no next field, so focus stays where it is.
            if (digitField != null)
                digitField.requestFocus();
            StringBuilder sb = new StringBuilder(owner.codeTemplate);
            // Example: template "______", index 2 and typed text "73" give "__7___", because only
            // the first character is kept; index must be 0..5 for the six-character template, or
            // setCharAt throws.
            sb.setCharAt(index,s.toString().charAt(0));
            owner.notifyPropertyChanged(47);
            owner.codeTemplate = sb.toString();
            if (owner.codeTemplate.length()==6){
                int missingSlide = owner.codeTemplate.indexOf("_");
            }
            owner.notifyPropertyChanged(45);
        } else {
            StringBuilder sb = new StringBuilder(owner.codeTemplate);
            // Clearing restores the placeholder, so "__7___" at index 2 becomes "______" again.
            sb.setCharAt(index,'_');
            owner.notifyPropertyChanged(47);
            owner.codeTemplate = sb.toString();
            owner.notifyPropertyChanged(45);
        }
    }
}
