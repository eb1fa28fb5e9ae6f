/*
 * Writes a date picked in a DatePickerDialog into one of two models and two text views; the
 * constructor that was used sets kind and so whether the target is a ProfileViewModel or a
 * RegisterViewModel.
 */
package app.auth;

import android.widget.DatePicker;
import android.widget.TextView;

import app.account.flow.RegisterViewModel;
import android.app.DatePickerDialog;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
	public final Object target;
	public final TextView valueView;
	public final TextView labelView;
	public final int kind;

	public DatePickedListener(ProfileViewModel target, TextView valueView, TextView labelView) {
		kind = 0;
		this.target = target;
		this.valueView = valueView;
		this.labelView = labelView;
	}

	public DatePickedListener(RegisterViewModel target, TextView valueView, TextView labelView) {
		kind = 1;
		this.target = target;
		this.valueView = valueView;
		this.labelView = labelView;
	}

	@Override
	public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
		switch (kind) {
			case 0: {
				ProfileViewModel target = ((ProfileViewModel) this.target);
				TextView edtBirthDay = this.valueView;
				TextView tvBirthdayTitle = this.labelView;
				// DatePicker months start at 0, hence the +1, and nothing is zero-padded: (1990,
				// 0, 5) becomes "5/1/1990".
				String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
				target.profile.birthDate = date;
				edtBirthDay.setText(date);
				// The label gets its birth-date caption once a value is present.
				tvBirthdayTitle.setText("Ngày sinh");
				break;
			}
			// Kind 1 writes the same day/month/year string into the register form data.
			default: {
				RegisterViewModel target = ((RegisterViewModel) this.target);
				TextView textView = this.valueView;
				TextView textView2 = this.labelView;
				String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
				target.formData.birthDate = date;
				textView.setText(date);
				textView2.setText("Ngày sinh");
				return;
			}
		}
	}
}
