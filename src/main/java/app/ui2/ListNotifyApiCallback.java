/*
 * Consumes the ApiResponse for a page of notifications on ListNotifyActivity. A response that is
 * connected and successful either attaches a new adapter over the notifications list or notifies
 * the existing adapter. A connected response with success false shows a dialog saying the account
 * is logged in on another device, with a login button. A disconnected response shows a
 * connection-lost dialog, and either dialog replaces the one held in pageLoader. Completion and
 * error both clear the loading flag.
 */
package app.ui2;

import java.util.ArrayList;

import app.pager.NotifyPagingAdapter;
import app.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ui.dialog.AppDialog;

import vn.tellenix.xuanhung.activities.ListNotifyActivity;

public class ListNotifyApiCallback implements Observer {
    public final ListNotifyActivity activity;
    public final boolean reload;

    public ListNotifyApiCallback(ListNotifyActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        this.activity.pagination.setLoading(false);
    }

    @Override
    public void onComplete() {
        activity.pagination.setLoading(false);
    }

    @Override
    public void onNext(Object value) {
        ApiResponse result = (ApiResponse) value;
        AppDialog dialog;

        if (result.connected) {
            if (result.success) {
                // A new adapter is built on the first page and whenever reload is false, replacing
                // the previous adapter on the RecyclerView.
                if (activity.adapter == null || !reload) {
                    activity.adapter = new NotifyPagingAdapter(activity.notifications);
                    activity.binding.rcvList.setAdapter(activity.adapter);
                } else {
                    ArrayList list = activity.adapter.items = activity.notifications;
                    int start = activity.adapter.loadedCount - 1;
                    int size = list.size();
                    // notify the adapter's observers about the item range
                    activity.adapter.notifyItemRangeInserted(start, size);
                }
            } else {
                // The success branch never touches pageLoader; only the two dialog branches
                // dismiss it before showing a new one.
                if (this.activity.pageLoader != null) {
                    this.activity.pageLoader.dismiss();
                }

                AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 1);
                params.showFirstButton = true;
                params.showSecondButton = false;
                params.title = "Tài khoản của bạn đang được login từ 1 thiết bị khác";
                params.positiveText = "Đăng nhập";
                // The login button runs LoginRedirectCallback, which clears the stored preferences
                // and goes back to MainPageActivity.
                params.callback = new LoginRedirectCallback(this);

                dialog = new AppDialog(params);
                // Keeping the dialog in pageLoader lets the next emission dismiss it before it
                // shows another.
                this.activity.pageLoader = dialog;
                this.activity.pageLoader.dialog.show();
            }
        } else {
            if (this.activity.pageLoader != null) {
                this.activity.pageLoader.dismiss();
            }

            AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";

            dialog = new AppDialog(params);
            this.activity.pageLoader = dialog;
            this.activity.pageLoader.dialog.show();
        }
    }
}
