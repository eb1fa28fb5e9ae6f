/*
 * Updates one slot of an SMS passcode string on the owner model as its digit field changes, then
 * clears the error text and refreshes the bound passcode.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OtpDigitWatcher implements TextWatcher {
	public final SmsCodeViewModel owner;
	public final EditText digitField;
	public final int index;

	public OtpDigitWatcher(SmsCodeViewModel owner, EditText digitField, int index) {
		this.owner = owner;
		this.digitField = digitField;
		this.index = index;
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


	@Override
	public void afterTextChanged(Editable s) {

		StringBuilder builder;
		// Only the first typed character is kept; deleting writes '_' as the empty-slot marker.
		// index must be below the passcode length or setCharAt throws. Example: passcode "12____",
		// index 2, input "3" gives "123___".
		if (s.toString().length() > 0) {
			EditText editText = digitField;
			// The held field, if any, takes focus once a digit is entered.
			if (editText != null) {
				editText.requestFocus();
			}
			builder = new StringBuilder(this.owner.passcode);
			builder.setCharAt(index, s.toString().charAt(0));
		} else {
			builder = new StringBuilder(this.owner.passcode);
			builder.setCharAt(index, '_');
		}
		SmsCodeViewModel owner = this.owner;
		// Any earlier error message is cleared on each edit.
		owner.errorText = "";
		owner.notifyPropertyChanged(47);

		SmsCodeViewModel presenter = this.owner;
		presenter.passcode = builder.toString();
		if (presenter.passcode.length() == 6) {
			presenter.passcode.indexOf("_");
		}
		presenter.notifyPropertyChanged(45);
	}
}
