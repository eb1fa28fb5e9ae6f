/*
 * Shows the held DatePickerDialog when its view is tapped; every kind does the same, so kind does
 * not change the behaviour.
 */
package app.auth;

import android.view.View;

import android.app.DatePickerDialog;

public final class DialogShowClickListener implements View.OnClickListener {
	public final DatePickerDialog dialog;
	public final int kind;

	public DialogShowClickListener(DatePickerDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				dialog.show();
				return;
			case 1:
				dialog.show();
				return;
			default:
				dialog.show();
				return;
		}
	}
}
