/*
 * Holds the phone-verification screen state and sends requests for a verification code.
 * Construction fires the first request right away. Each request runs on the io scheduler with
 * callbacks on the main thread, and its subscription goes into the shared DisposableBag. Every
 * callback dismisses any current dialog before showing a new one. VerifyCodeWatcher edits
 * codeTemplate digit by digit, and loading guards the submit button in VerifyClickListener.
 */
package signup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppDialog;

public class VerifyState extends BaseObservable {

    public String userId;
    public String token;
    public Context context;
    public Bundle extras;
    public String phone = "";
    public boolean loading = false;
    /**
     * Six underscores, one per code digit, which VerifyCodeWatcher replaces by index.
     */
    public String codeTemplate = "______";
    public AppDialog dialog;
    public CompositeDisposable disposables;
    public VerifyState(String userId,String phone,CompositeDisposable disposables,Bundle extras,Context context,String token){
        this.userId = userId;
        this.phone = phone;
        this.disposables = disposables;
        this.extras = extras;
        this.context = context;
        this.token = token;
        // Runs last, so userId, phone, disposables and context are set before the request and its
        // callbacks read them.
        requestVerifyCode(false);
    }

    /**
     * isClicked changes only the success case: true shows a confirmation dialog, while false just
     * logs the response. Errors and failed responses show the same connection dialog either way.
     */
    public final void requestVerifyCode(boolean isClicked){
        ApiClient.getRetrofit("https://service.example/api/v1/").create(ApiService.class).requestPhoneUpdateCode(userId,phone,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("getVerifyCode_error",throwable.toString());
                        // The previous dialog is dismissed before being replaced, so the dialog
                        // field always holds the newest one.
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                        AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
                        params.title = "Kết nối bị gián đoạn";
                        params.showSecondButton = false;
                        params.positiveText = "Đồng ý";
                        dialog = new AppDialog(params);
                        dialog.dialog.show();
                    }
                    @Override
                    public void onComplete() {
                        Log.d("getVerifyCode_complete","complete");
                    }
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription joins the owner's bag so it can be disposed with the
                        // screen.
                        disposables.add(disposable);
                    }
                    @Override
                    public void onNext(Object o) {
                        Response data = (Response) o;
                        if (dialog != null){
                            dialog.dismiss();
                        }
                        if (data.isSuccessful()){
                            if (isClicked)
                            {
                                AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
                                params.showFirstButton = true;
                                params.showSecondButton = false;
                                params.positiveText = "Đồng ý";
                                params.title = "Chúng tôi sẽ gửi mã sớm nhất cho bạn";
                                dialog = new AppDialog(params);
                                dialog.dialog.show();
                            }
                            Log.d("getVerifyCode",data.toString());
                        } else {
                            AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
                            params.title = "Kết nối bị gián đoạn";
                            params.showSecondButton = false;
                            params.positiveText = "Đồng ý";
                            dialog = new AppDialog(params);
                            dialog.dialog.show();
                        }
                    }
                });

    }

    /**
     * Notifies property id 32 for bound views; VerifyClickListener sets it before submitting and
     * VerifyResultObserver clears it.
     */
    public void setLoading(boolean loading){
        this.loading = loading;
        notifyPropertyChanged(32);
    }
}
