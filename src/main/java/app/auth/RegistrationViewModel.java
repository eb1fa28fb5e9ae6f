package app.auth;

import androidx.databinding.BaseObservable;

import app.model.RegistrationRequest;
import app.rx.DisposableBag;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

public class RegistrationViewModel extends BaseObservable {
	public AppPreferences formData;
	public RegistrationRequest request;
	public AppDialog dialog;
	public DisposableBag api;

	public RegistrationViewModel(AppPreferences formData, DisposableBag api) {
		this.formData = formData;
		this.api = api;

	}
}
