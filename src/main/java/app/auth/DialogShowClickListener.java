package app.auth;

import android.view.View;

import app.ui.DatePickerDialogBuilder;

public final class DialogShowClickListener implements View.OnClickListener {
	public final DatePickerDialogBuilder dialog;
	public final int kind;

	public DialogShowClickListener(DatePickerDialogBuilder dialog, int kind) {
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
