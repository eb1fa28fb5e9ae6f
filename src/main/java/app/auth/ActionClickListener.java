package app.auth;

import android.content.Context;
import android.util.Log;
import android.view.View;

import api.ApiClient;
import api.ApiService;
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
                ApiClient.getClient("https://backend.example/api/v1/").create(ApiService.class)
                        .getVerifyCode(viewModel.phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SendCodeObserver(viewModel, context));
                return;
            }
            default: {
                if (!viewModel.loading) {
                    viewModel.setLoading(true);
                    Observable request = ApiClient.getClient("https://backend.example/api/v1/")
                            .create(ApiService.class)
                            .checkVerifyCode(viewModel.phone, viewModel.passcode);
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
