/*
 * Holds the state shared by the event registration dialog flow.
 */
package app.auth;

import androidx.databinding.BaseObservable;

import app.model.EventInfo;
import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

public class RegistrationViewModel extends BaseObservable {
	public AppPreferences formData;
	/**
	 * event and dialog start null; event must be set before a booking is submitted.
	 */
	public EventInfo event;
	public AppDialog dialog;
	public CompositeDisposable api;

	public RegistrationViewModel(AppPreferences formData, CompositeDisposable api) {
		this.formData = formData;
		this.api = api;

	}
}
