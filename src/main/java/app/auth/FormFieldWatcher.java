/*
 * Keeps a ProfileViewModel in step with one text field of the login or registration form and
 * recomputes whether submit is enabled. The kind is the view id of the watched field. On each edit
 * the matching value and its validity flag are stored; then the enabled flag is set from the flags
 * the current mode needs, and five bound properties are refreshed.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class FormFieldWatcher implements TextWatcher {
	public final ProfileViewModel presenter;
	public final int kind;

	public FormFieldWatcher(ProfileViewModel presenter, int kind) {
		this.presenter = presenter;
		this.kind = kind;
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}


	@Override
	public void afterTextChanged(Editable s) {
		int kind = this.kind;
		boolean enabled = true;
		// An unknown id changes no field but still recomputes enabled and notifies.
		switch (kind) {
			case R.id.edt_name: {
				ProfileViewModel presenter = this.presenter;
				String text = s.toString();
				// An empty edit on a field that was never filled leaves it null without marking it
				// invalid, so clearing an untouched name box does not disable the form; the
				// enabled recompute below still runs.
				if (presenter.profile.name == null && text.equals("")) {
					break;
				}
				presenter.nameValid = !text.isEmpty();
				presenter.profile.name = text;
				break;
			}
			case R.id.edt_password:
			case R.id.edt_password_login: {
				ProfileViewModel presenter = this.presenter;
				String text = s.toString();
				if (presenter.profile.password == null && text.equals("")) {
					break;
				}
				presenter.profile.password = text;
				// A new password also rechecks the retyped copy, so editing either field keeps
				// retypeValid current.
				presenter.passwordValid = presenter.formatter.validate(text, 3);
				presenter.retypeValid = text.equals(presenter.retypePassword);
				break;
			}
			case R.id.edt_phone:
			case R.id.edt_phone_login: {
				ProfileViewModel presenter = this.presenter;
				String text = s.toString();
				if (presenter.profile.phone == null && text.equals("")) {
					break;
				}
				presenter.phoneValid = presenter.formatter.validate(text, 2);
				presenter.profile.phone = text;
				break;
			}
			// The edt_ref_num value is stored as typed, with no validity flag.
			case R.id.edt_ref_num:
				this.presenter.refNumber = s.toString();
				break;
			case R.id.edt_retype_password: {
				ProfileViewModel presenter = this.presenter;
				String text = s.toString();
				if (presenter.retypePassword == null && text.equals("")) {
					break;
				}
				presenter.retypePassword = text;
				presenter.retypeValid = text.equals(presenter.getPassword());
				break;
			}
			default:
				break;
		}
		ProfileViewModel presenter = this.presenter;
		// Login needs phone and password; registration also needs name and a matching retyped password
		presenter.enabled = (!presenter.visible
				? !presenter.nameValid || !presenter.passwordValid || !presenter.phoneValid || !presenter.retypeValid
				: !presenter.phoneValid || !presenter.passwordValid) ? false : enabled;
		// The data-bound properties refresh after every edit, whether or not a value changed.
		presenter.notifyPropertyChanged(45);
		presenter.notifyPropertyChanged(48);
		presenter.notifyPropertyChanged(50);
		presenter.notifyPropertyChanged(52);
		presenter.notifyPropertyChanged(54);
	}
}
