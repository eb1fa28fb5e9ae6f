/*
 * Handles the two buttons of the phone-verification screen on a VerifyState: action 0 asks the
 * server to send a new code, and any other action submits the entered code. The submit path builds
 * the API call and wraps it with a ResultTransformer in an RxRequest. It runs on the io scheduler
 * and delivers the result on the main thread to a VerifyResultObserver.
 */
package signup;

import android.util.Log;
import android.view.View;

import java.util.Objects;

import app.api.ApiClient;
import app.api.ApiService;
import app.input.ResultTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class VerifyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                VerifyState owner = this.owner;
                Objects.requireNonNull(owner);
                String tag = "getVerifyCode";
                String message = "click";
                Log.d(tag, message);
                // Passing true makes a successful resend show a confirmation dialog.
                owner.requestVerifyCode(true);

                break;

            default:
                // Clicks are ignored while a verification request is in flight. loading is set
                // before sending and cleared by VerifyResultObserver on error or completion, which
                // blocks double submits.
                if (!this.owner.loading) {
                    VerifyState state = this.owner;
                    state.setLoading(true);
                    Observable res = ApiClient.getRetrofit("https://service.example/api/v1/").create(ApiService.class)
                            .confirmPhoneUpdate(state.userId, state.phone, state.codeTemplate, state.extras.getString("PASSWORD"), state.extras.getString("PASSWORD"), state.token);
                    ResultTransformer transformer = new ResultTransformer(state);
                    Objects.requireNonNull(res);
                    res.map(transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyResultObserver(state));
                }
        }
    }

    public VerifyClickListener(VerifyState owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    public final VerifyState owner;
    public final int action;
}
