/*
 * Receives the result of the phone-verification request and reports it through an AppDialog held
 * on VerifyState. onSuccess replaces any shown dialog with one of three. A lost connection gets a
 * connection-failure dialog, and a failed request gets a dialog titled with the server message. A
 * success first saves the phone number locally, then shows a dialog that leads to the home page
 * through HomePageDialogListener. onError and onComplete only clear the loading flag.
 */
package signup;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.ApiResponse;
import ui.dialog.AppDialog;

public class VerifyResultObserver implements Observer {
    public final VerifyState viewModel;

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the subscription to the owner's bag lets the screen dispose the request together
        // with its other work.
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse data = (ApiResponse) o;
        // Dismissing the old dialog first keeps only one dialog on screen.
        if (viewModel.dialog != null){
            viewModel.dialog.dismiss();
        }
        if (!data.connected){
            AppDialog.DialogParams params = new AppDialog.DialogParams(viewModel.context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            viewModel.dialog = new AppDialog(params);
        } else if (!data.success){
            AppDialog.DialogParams params = new AppDialog.DialogParams(viewModel.context, 3);
            params.title = data.message;
            params.positiveText = "Đồng ý";
            params.showSecondButton = false;
            viewModel.dialog = new AppDialog(params);
        } else {
            Context context = viewModel.context;
            SharedPreferences prefs = context.getSharedPreferences("local",Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = prefs.edit();
            // Saves the phone under KEY_PHONE in the "local" preferences, storing the literal text
            // "null" as an empty string; commit writes synchronously.
            ed.putString("KEY_PHONE", viewModel.phone.equals("null")?"":viewModel.phone);
            ed.commit();
            AppDialog.DialogParams params = new AppDialog.DialogParams(viewModel.context, 1);
            params.showFirstButton = true;
            params.showSecondButton = false;
            params.callback = new HomePageDialogListener(this);
            params.positiveText = "Đồng ý";
            params.title = "Cập nhật số điện thoại thành công";
            viewModel.dialog = new AppDialog(params);
        }
        // Every branch above assigns a new dialog, so there is always one to show here.
        viewModel.dialog.dialog.show();
    }

    @Override
    public void onError(Throwable e) {
        viewModel.setLoading(false);
    }

    @Override
    public void onComplete() {
        viewModel.setLoading(false);
    }
    public VerifyResultObserver(VerifyState viewModel) {
        this.viewModel = viewModel;
    }
}
