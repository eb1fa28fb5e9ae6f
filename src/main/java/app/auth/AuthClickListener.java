/*
 * Handles clicks on the login and registration form backed by a ProfileViewModel, with the integer
 * kind picking the behaviour. Kind 0 switches between login and register modes, kind 1 records
 * step 1 in storage and opens HomePageActivity, and any other kind submits the form. Submission
 * uses the model's visible flag to choose the login call or the register call, and the loading
 * flag blocks a second request while one is pending. Each response is mapped and then handed to an
 * observer on the main thread.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.input.ResultTransformer;
import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;

public final class AuthClickListener implements View.OnClickListener {
	public final ProfileViewModel presenter;
	public final int kind;

	public AuthClickListener(ProfileViewModel presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				ProfileViewModel presenter = this.presenter;
				// Disposes any pending request held in the composite and clears loading before the
				// mode changes, so a late reply from the old mode is not delivered.
				presenter.api.clear();
				presenter.setLoading(false);
				// The model's context must be a MainPageActivity; the focused field loses focus
				// and the soft keyboard is hidden before the form resets.
				View currentFocus = ((MainPageActivity) presenter.context).getCurrentFocus();
				if (currentFocus != null) {
					currentFocus.clearFocus();
					((InputMethodManager) presenter.context.getSystemService("input_method")).hideSoftInputFromWindow(
							currentFocus.getWindowToken(), 0);
				}
				int id = view.getId();
				// tv_login resets into login mode with true and tv_register with false; a click
				// from any other view changes nothing more.
				if (id != R.id.tv_login) {
					if (id == R.id.tv_register) {
						presenter.reset(false);
					}
				} else {
					presenter.reset(true);
				}
			}
			return;
			case 1: {
				ProfileViewModel presenter = this.presenter;
				// The step is written to storage before HomePageActivity is started.
				presenter.storage.setStep(1);
				presenter.storage.save();
				Context context = presenter.context;
				Intent cmdListPages =
						new Intent(context,
								HomePageActivity.class);
				cmdListPages.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(cmdListPages);
			}
			return;
			default: {
				ProfileViewModel presenter = this.presenter;
				// A tap while a request is in flight is ignored; loading is set before the call is
				// built.
				if (!presenter.loading) {
					presenter.setLoading(true);
					// visible true means login mode, where only phone and password are sent.
					if (presenter.visible) {
						Observable<Response<ResponseBody>> request = ApiClient.getRetrofit("https://app.service.example/api/v1/").create(ApiService.class)
								.login(presenter.getPhone(), presenter.getPassword());
						ResultTransformer transformer = new ResultTransformer(presenter);
						request.map(transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
								new LoginResultObserver(presenter));
					} else {
						ApiService apiService = ApiClient.getRetrofit("https://app.service.example/api/v1/").create(ApiService.class);
						// A null name is sent as an empty string; birth date and refNumber go as
						// stored.
						String name = presenter.profile.name;
						Observable<Response<ResponseBody>> request = apiService.register(name == null ? "" : name, presenter.getPhone(),
								presenter.getPassword(), presenter.retypePassword, presenter.profile.birthDate, presenter.refNumber);
						ResponseMapper responseMapper = ResponseMapper.SINGLE_MAPPER;
						request.map(responseMapper).subscribeOn(Schedulers.io()).observeOn(
								AndroidSchedulers.mainThread()).subscribe(new RegisterVerifyObserver(presenter));
					}
				}
				return;
			}
		}
	}
}
