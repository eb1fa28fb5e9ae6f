package app.ui2;

import e8.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

import u6.Observer;
import u8.ApiResponse;
import w6.Disposable;

import e9.EventItem;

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
        activity.disposables.b(disposable);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        ApiResponse response = (ApiResponse) value;

        if (activity.dataSource != null) {
            activity.dataSource.dismiss();
        }
        if (response.isSuccessful()) {
            JsonHelper helper = JsonHelper.getInstance();
            JSONObject resJson = helper.toJsonObject(response);
            JsonHelper fluentJson = JsonHelper.getInstance();
            if (fluentJson.getBoolean(resJson, "success")) {
                JsonHelper helper3 = JsonHelper.getInstance();
                JSONObject json = helper3.getJsonObject(resJson, "data");
                EventItem item = activity.configuration.fromJson(json.toString(), EventItem.class);
                if (activity.mode == 1) {
                    int type = 0;
                    try {
                        type = json.getInt("type");
                    } catch (JSONException e) {
                        // a missing or invalid type counts as 0
                    }
                    item.isEventMode = showAll || type == 1;
                } else {
                    item.isEventMode = showAll;
                }
                activity.presenter.request = item;
                activity.presenter.submit();
            } else {
                JsonHelper json3 = JsonHelper.getInstance();
                String msg = json3.getString(resJson, "data");
                AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 3);
                params.title = msg;
                params.showFirstButton = true;
                params.showSecondButton = false;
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
