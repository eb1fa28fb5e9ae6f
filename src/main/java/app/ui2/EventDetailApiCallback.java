/*
 * Handles emissions from the event-detail request for EventDetailActivity. Each emission is a
 * retrofit Response, and any dialog already in dataSource is dismissed first. A successful body
 * with success set to true is parsed into an EventInfo, stored on the view model and announced
 * through notifyChange. When success is false, the data string is shown in a new dialog kept in
 * dataSource. An HTTP failure or a stream error shows a connection-lost dialog, and each
 * subscription is added to the activity's disposables.
 */
package app.ui2;

import app.json.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import retrofit2.Response;
import io.reactivex.disposables.Disposable;

import app.model.EventInfo;

import ui.dialog.AppDialog;

import vn.tellenix.xuanhung.activities.EventDetailActivity;

public class EventDetailApiCallback implements Observer {
    public final EventDetailActivity activity;
    public final boolean showAll;

    public EventDetailApiCallback(EventDetailActivity activity, boolean showAll) {
        this.activity = activity;
        this.showAll = showAll;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.dataSource != null) {
            activity.dataSource.dismiss();
        }
        // This error dialog is not stored in dataSource, so a later dismiss through dataSource
        // will not close it.
        AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        new AppDialog(params).dialog.show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        Response response = (Response) value;

        if (activity.dataSource != null) {
            activity.dataSource.dismiss();
        }
        // isSuccessful covers HTTP 200 to 299; any other code goes straight to the connection-lost
        // dialog.
        if (response.isSuccessful()) {
            JsonHelper helper = JsonHelper.getInstance();
            JSONObject resJson = helper.toJsonObject(response);
            JsonHelper fluentJson = JsonHelper.getInstance();
            if (fluentJson.getBoolean(resJson, "success")) {
                JsonHelper helper3 = JsonHelper.getInstance();
                JSONObject json = helper3.getObject(resJson, "data");
                EventInfo item = activity.gson.fromJson(json.toString(), EventInfo.class);
                // For eventType 1, the event mode also turns on when the data object's type is 1.
                // For example, with showAll false, type 1 gives true and type 2 gives false.
                if (activity.eventType == 1) {
                    int type = 0;
                    try {
                        type = json.getInt("type");
                    } catch (JSONException e) {
                        // a missing or invalid type counts as 0
                    }
                    item.isEventMode = showAll || type == 1;
                } else {
                    // Other event types take the mode from showAll alone, whatever the data
                    // object's type is.
                    item.isEventMode = showAll;
                }
                activity.viewModel.event = item;
                activity.viewModel.notifyChange();
            } else {
                JsonHelper json3 = JsonHelper.getInstance();
                // When success is false, the data field holds the message text instead of an event
                // object.
                String msg = json3.getString(resJson, "data");
                AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 3);
                params.title = msg;
                params.showFirstButton = true;
                params.showSecondButton = false;
                // Stored so that the dismiss at the start of the next onNext can close it.
                activity.dataSource = new AppDialog(params);
                activity.dataSource.dialog.show();
            }
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            new AppDialog(params).dialog.show();
        }
    }
}
