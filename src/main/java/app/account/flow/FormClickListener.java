/*
 * Clicks of the forgot-password phone page. Action 0 goes back. Action 1 asks the server to send a
 * reset code to the phone; on success the code page (35) opens with the phone number, a refusal
 * shows the server's text, and a lost connection shows the connection dialog.
 */
package app.account.flow;

import android.view.View;

import app.api.ApiClient;
import app.api.ApiService;
import app.input.ResultTransformer;
import app.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/**
 * Every action other than 0 sends the reset-code request.
 */
public final class FormClickListener implements View.OnClickListener {

    public final FormState owner;
    public final int action;

    public FormClickListener(FormState owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        final FormState vm = owner;
        // Going back is checked before the loading guard, so back still works while a request is
        // running.
        if (action == 0) {
            ((HomePageActivity) view.getContext()).goBack(vm.args);
            return;
        }
        // Taps are ignored while a request runs; only onComplete or onError below clear the flag.
        if (vm.isLoading) {
            return;
        }
        vm.setLoading(true);
        // The map comes before observeOn, so ResultTransformer runs off the main thread and its
        // result reaches onNext on the main thread.
        ApiClient.getRetrofit("https://backend.example/api/v1/")
                .create(ApiService.class)
                .forgetPassword(vm.phone)
                .map(new ResultTransformer(vm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the subscription to the page's shared disposables lets clearing
                        // them cancel the request.
                        vm.disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Object o) {
                        ApiResponse result = (ApiResponse) o;
                        // connected is tested before success, so a dropped connection always shows
                        // the connection text rather than the server's error.
                        if (!result.connected) {
                            showMessage("Kết nối bị gián đoạn");
                        } else if (!result.success) {
                            // A refusal shows vm.error, which this listener does not set itself.
                            showMessage(vm.error);
                        } else {
                            // The code page needs the phone the code was sent to
                            vm.args.putString("BUNDLE_PHONE_NUMBER", vm.phone);
                            ((HomePageActivity) vm.context).openTab(35, vm.args);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage("Kết nối bị gián đoạn");
                        // An error ends the stream without onComplete, so loading has to be reset
                        // here too.
                        vm.setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        vm.setLoading(false);
                    }

                    // Builds a one-button AppDialog; the title is the only part that differs
                    // between calls.
                    public void showMessage(String title) {
                        AppDialog.DialogParams params = new AppDialog.DialogParams(vm.context, 3);
                        params.title = title;
                        params.showSecondButton = false;
                        params.positiveText = "Đồng ý";
                        new AppDialog(params).dialog.show();
                    }
                });
    }
}
