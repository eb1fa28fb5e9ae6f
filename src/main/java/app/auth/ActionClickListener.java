/*
 * Handles a click on the code verification screen by firing one of two requests built from the
 * view model's phone and passcode, with the mode fixed at construction. Mode 0 asks for a new code
 * and hands the raw Retrofit response to SendCodeObserver. Other modes map the response through
 * SuccessMapper and hand the result to VerifyCodeObserver2. Both chains run the call on the io
 * scheduler and deliver results on the main thread, where the observers work with dialogs and
 * views.
 */
package app.auth;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final VerifyCodeViewModel viewModel;

    public ActionClickListener(VerifyCodeViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Mode 0 asks the server to send a code; any other mode checks the entered code
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Log.d("getVerifyCode", "click");
                Context context = view.getContext();
                ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class)
                        .getNewConfirmVerifyCode(viewModel.phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SendCodeObserver(viewModel, context));
                return;
            }
            default: {
                // While loading is set, repeat clicks do nothing until VerifyCodeObserver2 clears
                // it in onError or onComplete, so one verification is in flight at a time; mode 0
                // has no such guard.
                if (!viewModel.loading) {
                    viewModel.setLoading(true);
                    Observable request = ApiClient.getRetrofit("https://backend.example/api/v1/")
                            .create(ApiService.class)
                            .verifyCodeForUpdatePassword(viewModel.phone, viewModel.passcode);
                    // SuccessMapper turns the raw Response into the ApiResponse that
                    // VerifyCodeObserver2 casts to.
                    request.map(SuccessMapper.INSTANCE)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VerifyCodeObserver2(viewModel, view));
                }
                return;
            }
        }
    }
}
