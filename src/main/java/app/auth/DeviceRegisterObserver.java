/*
 * Receives the raw HTTP response of the device-registration request made after a successful login.
 * A 2xx status opens the home page. Any other status, or a thrown error, replaces the presenter's
 * dialog with the connection message. It also ends the loading state that LoginResultObserver
 * leaves set on its success path.
 */
package app.auth;

import android.content.Intent;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class DeviceRegisterObserver implements Observer {

    public final ProfileViewModel presenter;

    public DeviceRegisterObserver(ProfileViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.api.add(d);
    }

    @Override
    public void onNext(Object o) {
        // The item is cast to a Retrofit Response, so the request must return the whole Response
        // rather than a parsed body.
        Response response = (Response) o;
        if(presenter.dialog != null)
            presenter.dialog.dismiss();
        if(response.isSuccessful()) {
            Log.d("response_body", response.toString());
            // The current activity is not finished here, unlike in ConfirmCodeObserver.
            presenter.context.startActivity(
                    new Intent(presenter.context, HomePageActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            );
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(presenter.context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            presenter.dialog = new AppDialog(params);
            presenter.dialog.dialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("error", e.toString());
        // Any previous dialog is dismissed before the new one is shown, so only one stays on
        // screen.
        if(presenter.dialog != null)
            presenter.dialog.dismiss();
        AppDialog.DialogParams params = new AppDialog.DialogParams(presenter.context, 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        presenter.dialog = new AppDialog(params);
        presenter.dialog.dialog.show();
        presenter.setLoading(false);
    }

    @Override
    public void onComplete() {
        presenter.setLoading(false);
    }
}
