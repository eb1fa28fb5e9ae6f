/*
 * Receives the reply to the profile update. Any shown dialog is replaced: a lost connection gets
 * the connection dialog; a reply without success means the session was refused
 * (BookingDialogHelper); a success stores the new profile in the session store and confirms it.
 */
package signup;

import org.json.JSONObject;

import app.json.JsonHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import ui.dialog.BookingDialogHelper;

public class UpdateObserver implements Observer<Object> {
    public final ListState viewModel;

    public UpdateObserver(ListState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onNext(Object o) {
        Response<ResponseBody> response = (Response<ResponseBody>) o;
        ListState model = viewModel;
        if (model.dialog != null) {
            model.dialog.dismiss();
        }
        if (!response.isSuccessful()) {
            showDialog("Kết nối bị gián đoạn");
            return;
        }
        JSONObject json = JsonHelper.getInstance().toJsonObject(response);
        if (!JsonHelper.getInstance().getBoolean(json, "success")) {
            new BookingDialogHelper().show(model.context, model.prefs);
            return;
        }
        AppPreferences prefs = model.prefs;
        prefs.save(prefs.getUserId(), model.token, model.phone, model.email, model.name, model.birthday, model.address);
        prefs.save();
        showDialog("Cập nhật thông tin thành công");
    }

    @Override
    public void onError(Throwable e) {
        showDialog("Kết nối bị gián đoạn");
    }

    @Override
    public void onComplete() {
    }

    public void showDialog(String title) {
        AppDialog.DialogParams params = new AppDialog.DialogParams(viewModel.context, 3);
        params.title = title;
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        viewModel.dialog = new AppDialog(params);
        viewModel.dialog.dialog.show();
    }
}
