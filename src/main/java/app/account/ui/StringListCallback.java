/*
 * Receives the home screen's list request for HomeFragment. Each string in the response's data
 * array is appended to the view model's bookings. A false success flag or a stream error replaces
 * any shown loading dialog with a non-cancelable connection-error dialog. An unsuccessful HTTP
 * status is dropped without any message. The subscription is registered with the fragment's
 * compositeDisposable.
 */
package app.account.ui;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.auth.HomeViewModel;
import app.json.JsonHelper;

import ui.dialog.AppDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class StringListCallback implements Observer {
    /**
     * 引用HomeFragment
     */
    public final HomeFragment fragment;

    public StringListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSubscribe(Disposable d) {fragment.compositeDisposable.add(d);}
    @Override
    public void onComplete() {
    }
    @Override public void onError(Throwable e) {
        // Dismisses the old dialog first. The field is overwritten next, and the old dialog would
        // otherwise stay on screen with no reference left to it.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(fragment.getContext(), 3);
        dialogParams.message = "Kết nối bị gián đoạn";
        dialogParams.cancelable = false;
        dialogParams.positiveText = "Đồng ý";
        fragment.loadingDialog = new AppDialog(dialogParams);
        fragment.loadingDialog.dialog.show();
    }
    @Override
    public void onNext(Object value) {
        Response response = (Response) value;
        if (!response.isSuccessful()) {
            return;
        }
        JSONObject json = JsonHelper.getInstance().toJsonObject(response);
        if (JsonHelper.getInstance().getBoolean(json, "success")) {
            JSONArray dataArray = JsonHelper.getInstance().getArray(json, "data");
            // Example: data holding two strings appends two entries and fires notifyChange twice,
            // once per entry. Entries pile up across calls because bookings is never emptied here.
            for (int i= 0;i<dataArray.length();i++){
                HomeViewModel viewModel =this.fragment.viewModel;
                JsonHelper jsonHelper = JsonHelper.getInstance();
                Objects.requireNonNull(jsonHelper);
                String adsImage=null;
                try {
                    // If reading element i throws, the exception is swallowed and null is appended
                    // in its place.
                    adsImage = dataArray.getString(i);
                } catch (Exception ignored) {
                }
                viewModel.bookings.add(adsImage);
                fragment.viewModel.notifyChange();
            }
        } else {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
            AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(fragment.getContext(), 3);
            dialogParams.message = "Kết nối bị gián đoạn";
            dialogParams.cancelable = false;
            dialogParams.positiveText = "Đồng ý";
            fragment.loadingDialog = new AppDialog(dialogParams);
            fragment.loadingDialog.dialog.show();
        }
    }
}
