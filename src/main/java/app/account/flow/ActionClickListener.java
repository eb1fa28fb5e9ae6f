/*
 * Handles clicks on the change-password screen. Action 0 submits the new password and any other
 * action goes back. The submit path marks the model as loading and calls updatePassword with the
 * model's phone, token and both password fields. It maps the response through ResultTransformer on
 * the io scheduler and passes the result to PasswordChangeObserver on the main thread, which
 * clears the loading flag again. The back path hands the model's args bundle to the hosting
 * HomePageActivity.
 */
package app.account.flow;

import android.view.View;

import java.util.Objects;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import app.input.ResultTransformer;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final ChangePasswordViewModel model;

    public ActionClickListener(ChangePasswordViewModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The action code is fixed at construction, so each listener instance serves one button.
        switch (this.action) {
            case 0: {
                ChangePasswordViewModel model = this.model;
                // Set before the request starts so the indicator shows while the call is pending;
                // PasswordChangeObserver resets it on completion or error.
                model.setLoading(true);
                Observable request = ApiClient.getRetrofit("https://api.booking.example/api/v1/")
                        .create(ApiService.class)
                        .updatePassword(model.phone, model.token, model.newPassword, model.retypePassword);
                ResultTransformer transformer = new ResultTransformer(model);
                // The network call runs on the io scheduler and results come back on the Android
                // main thread, where the observer shows toasts and dialogs.
                new ObservableMap<>(request, transformer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PasswordChangeObserver(model, view));

                return;
            }
            default: {
                ChangePasswordViewModel model = this.model;
                Objects.requireNonNull(model);
                ((HomePageActivity) view.getContext()).goBack(model.args);
                return;
            }
        }
    }
}
