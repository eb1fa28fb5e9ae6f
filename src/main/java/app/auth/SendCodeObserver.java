/*
 * Reacts to the request for a new code. It logs the raw Response, dismisses any open dialog and
 * shows a one-button dialog whose title depends on whether the HTTP status was a success. onError
 * shows the same title as a failed status. Its disposable joins the view model's
 * CompositeDisposable. It never touches the loading flag, and the click handler sets none for this
 * request.
 */
package app.auth;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import ui.dialog.AppDialog;

public class SendCodeObserver implements Observer {

    public final VerifyCodeViewModel viewModel;
    public final Context context;

    public SendCodeObserver(VerifyCodeViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.api.add(d);
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        Log.d("getVerifyCode", response.toString());
        if(viewModel.dialog != null)
            viewModel.dialog.dismiss();
        // Only the HTTP status is checked and the body is not parsed, so a 2xx reply whose JSON
        // has success false still shows the confirmation title.
        if(response.isSuccessful()) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(this.context, 3);
            params.showFirstButton = true;
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            params.title = "Chúng tôi sẽ gửi mã sớm nhất cho bạn";
            viewModel.dialog = new AppDialog(params);
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            viewModel.dialog = new AppDialog(params);
        }
        // Both branches above assign viewModel.dialog, so it is non-null here.
        viewModel.dialog.dialog.show();
    }

    @Override
    public void onError(Throwable e) {
        if(viewModel.dialog != null)
            viewModel.dialog.dismiss();
        AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        viewModel.dialog = new AppDialog(params);
        viewModel.dialog.dialog.show();
    }

    @Override
    public void onComplete() {
        Log.d("getVerifyCode_complete", "complete");
    }
}
