/*
 * Clicks of the forgot-password code page. Action 0 asks the server to send the code again, 1 goes
 * back, and 2 checks the typed code: on success the new-password page (36) opens with the phone
 * and the code, a wrong code shows the server's message, and a lost connection shows the
 * connection dialog.
 */
package app.account.flow;

import android.util.Log;
import android.view.View;

import app.api.ApiClient;
import app.api.ApiService;
import app.auth.ResponseMapper;
import app.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/**
 * One instance is made per view, with the action fixed at construction; the switch sends every
 * value above 1 to the code check.
 */
public final class LoaderClickListener implements View.OnClickListener {

    public final LoaderState owner;
    public final int action;

    public LoaderClickListener(LoaderState owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        final LoaderState state = owner;
        switch (action) {
            case 0:
                // The resend has no loading guard and no mapper: each tap sends a request, and its
                // result or error is only written to the log, so the page does not change.
                ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class)
                        .forgetPassword(state.phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Kept in the shared disposables so that clearing them cancels the
                                // resend.
                                state.disposables.add(disposable);
                            }

                            @Override
                            public void onNext(Object o) {
                                Log.d("getVerifyCode", o.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("getVerifyCode_error", e.toString());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                return;
            case 1:
                ((HomePageActivity) view.getContext()).goBack(state.args);
                return;
            default:
                // While a check is running, further taps do nothing until onComplete or onError
                // clears the flag.
                if (state.loading) {
                    return;
                }
                state.setLoading(true);
                // The code is sent exactly as LoaderState holds it, so an unfilled box reaches the
                // server as '_'. For example, digits 1, 2 and 3 in the first three boxes send
                // "123___". SINGLE_MAPPER comes before observeOn, so it runs off the main thread.
                ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class)
                        .verifyCodeForUpdatePassword(state.phone, state.code)
                        .map(ResponseMapper.SINGLE_MAPPER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                state.disposables.add(disposable);
                            }

                            @Override
                            public void onNext(Object o) {
                                ApiResponse result = (ApiResponse) o;
                                // A lost connection is tested first and shows the dialog; the
                                // server's message is used only when the server answered.
                                if (!result.connected) {
                                    showConnectionError();
                                } else if (!result.success) {
                                    // A wrong code stores the server's message and raises the same
                                    // property id that LoaderTextWatcher raises when a digit
                                    // changes and clears the message.
                                    state.message = result.message;
                                    state.notifyPropertyChanged(47);
                                } else {
                                    // Both values go into the shared args bundle, which the
                                    // new-password page receives through openTab.
                                    state.args.putString("BUNDLE_PHONE_NUMBER", state.phone);
                                    state.args.putString("BUNDLE_PASSCODE", state.code);
                                    ((HomePageActivity) view.getContext()).openTab(36, state.args);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // onError ends the stream without onComplete, so the loading flag
                                // is reset here as well as in onComplete.
                                showConnectionError();
                                state.setLoading(false);
                            }

                            @Override
                            public void onComplete() {
                                state.setLoading(false);
                            }

                            // Uses the clicked view's context, captured as final for this inner
                            // class, because LoaderState holds no context.
                            public void showConnectionError() {
                                AppDialog.DialogParams params = new AppDialog.DialogParams(view.getContext(), 3);
                                params.title = "Kết nối bị gián đoạn";
                                params.showSecondButton = false;
                                params.positiveText = "Đồng ý";
                                new AppDialog(params).dialog.show();
                            }
                        });
        }
    }
}
