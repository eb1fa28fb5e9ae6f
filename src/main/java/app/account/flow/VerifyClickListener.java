/*
 * Handles the verification-code screen's buttons. Action 0 goes back with the model's args, action
 * 1 asks the server to send a new code, and any other action submits the entered code. Submitting
 * sends the phone and codeMask to confirmVerifyCode and maps the response through
 * ResultTransformer on the io scheduler. The result goes to VerifyCodeObserver on the main thread.
 */
package app.account.flow;

import android.util.Log;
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

public final class VerifyClickListener implements View.OnClickListener {

    public final int action;
    public final VerifyCodeViewModel owner;

    public VerifyClickListener(VerifyCodeViewModel vm, int action) {
        this.action = action;
        this.owner = vm;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VerifyCodeViewModel vm = this.owner;
                Objects.requireNonNull(vm);
                ((HomePageActivity) view.getContext()).goBack(vm.args);
                return;
            }
            case 1: {
                VerifyCodeViewModel vm = this.owner;
                Objects.requireNonNull(vm);
                Log.d("getVerifyCode", "click");
                // Unlike submitting, asking for a new code neither checks nor sets the loading
                // flag.
                vm.requestVerifyCode();
                return;
            }
            default: {
                VerifyCodeViewModel vm = this.owner;
                // The loading flag blocks repeat submits until VerifyCodeObserver clears it on
                // completion or error.
                if (!vm.loading) {
                    vm.setLoading(true);

                    Observable request = ApiClient.getRetrofit("https://api.booking.example/api/v1/")
                            .create(ApiService.class)
                            .confirmVerifyCode(vm.phone, vm.codeMask);
                    ResultTransformer transformer = new ResultTransformer(vm);
                    new ObservableMap<>(request, transformer)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VerifyCodeObserver(vm));

                    return;
                }
                return;
            }
        }
    }
}
