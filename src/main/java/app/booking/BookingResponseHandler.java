/*
 * Receives the outcome of the booking call. When response.isSuccessful() and the body's success
 * flag is true, it builds a one-button dialog wired to ResetBookingCallback. Without that, it
 * dismisses the current dialog and hands off to BookingDialogHelper. When the call fails, it
 * dismisses the current dialog and builds a plain message dialog. Either built dialog is stored as
 * connectionDialog and shown.
 */
package app.booking;

import android.util.Log;

import org.json.JSONObject;

import app.json.JsonHelper;
import ui.dialog.AppDialog;
import ui.dialog.BookingDialogHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class BookingResponseHandler implements Observer {

    public BookingResponseHandler(BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final BookingViewModel viewModel;

    @Override
    public void onComplete() {
        Log.d("onComplete", "complete");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.apiClient.add(disposable);
    }

    @Override
    public void onError(Throwable error) {
        Log.d("error", error.toString());
    }

    @Override
    public void onNext(Object value) {
        Response response = (Response) value;
        BookingViewModel model;
        AppDialog dialog;
        if (response.isSuccessful()) {
            JSONObject body = JsonHelper.getInstance().toJsonObject(response);
            if (!JsonHelper.getInstance().getBoolean(body, "success")) {
                AppDialog previous = viewModel.connectionDialog;
                if (previous != null) {
                    previous.dismiss();
                }

                // Returns early, so connectionDialog still holds the dismissed dialog and no new
                // dialog is shown.
                new BookingDialogHelper().show(viewModel.context, viewModel.profile);
                return;
            }
            if (viewModel.connectionDialog != null) {
                viewModel.connectionDialog.dismiss();
            }
            model = viewModel;
            AppDialog.DialogParams params = new AppDialog.DialogParams(model.context, 1);
            params.showFirstButton = true;
            params.showSecondButton = false;
            params.message = "B\u1ea1n \u0111\u00e3 \u0111\u0103ng k\u00fd gi\u1eef ch\u1ed7 th\u00e0nh c\u00f4ng\nH\u00e3y gi\u1eef m\u00e1y ch\u00fang t\u00f4i s\u1ebd li\u00ean h\u1ec7\ns\u1edbm nh\u1ea5t \u0111\u1ec3 x\u00e1c nh\u1eadn";
            params.positiveText = "\u0110\u1ed3ng \u00fd";
            params.callback = new ResetBookingCallback(this);
            dialog = new AppDialog(params);
        } else {
            AppDialog previous = viewModel.connectionDialog;
            if (previous != null) {
                previous.dismiss();
            }

            model = viewModel;
            AppDialog.DialogParams params = new AppDialog.DialogParams(model.context, 3);
            params.message = "K\u1ebft n\u1ed1i b\u1ecb gi\u00e1n \u0111o\u1ea1n";
            params.showSecondButton = false;
            params.positiveText = "\u0110\u1ed3ng \u00fd";
            dialog = new AppDialog(params);
        }

        // Both branches meet here: the new dialog replaces the stored one, so a later response can
        // dismiss it.
        model.connectionDialog = dialog;
        viewModel.connectionDialog.dialog.show();
    }
}
