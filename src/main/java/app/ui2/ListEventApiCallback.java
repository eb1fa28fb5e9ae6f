/*
 * Consumes the ApiResponse that EventListParser produces for ListEventActivity. For a connected
 * response, it creates and attaches the paging adapter over the events list the first time. After
 * that, it only tells the existing adapter about the tail added since the last notify. When the
 * response is not connected, it shows a connection-lost dialog kept in dataSource. Completion and
 * error both clear the loading and refreshing flags.
 */
package app.ui2;

import java.util.ArrayList;

import app.pager.EventPagingAdapter;

import app.auth.ModelHolder;
import app.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ui.dialog.AppDialog;

import vn.tellenix.xuanhung.activities.ListEventActivity;

public class ListEventApiCallback implements Observer {
    public final ListEventActivity activity;

    public ListEventApiCallback(ListEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        activity.pagination.setLoading(false);
        activity.pagination.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        activity.pagination.setLoading(false);
        activity.pagination.setRefreshing(false);
    }

    @Override
    public void onNext(Object value) {
        ApiResponse result = (ApiResponse) value;
        // Closes any dialog left from an earlier emission before deciding what to show.
        if (activity.dataSource != null) {
            activity.dataSource.dismiss();
        }
        // Only connected is checked, so a response whose success is false still refreshes the
        // adapter with whatever the list already holds.
        if (result.connected) {
            if (result.connected) {
                if (activity.paginator == null) {
                    activity.paginator = new EventPagingAdapter(activity.events);
                    activity.binding.recyclerView.setAdapter(activity.paginator);
                } else {
                    ArrayList<ModelHolder> list = activity.events;
                    activity.paginator.items = list;
                    // loadedCount is how many items the adapter has already been told about. For
                    // example, 20 announced and 30 now in the list inserts the range starting at
                    // 20 with 10 items.
                    int start = activity.paginator.loadedCount;
                    int size = list.size() - start;
                    // notify the adapter's observers about the item range
                    activity.paginator.notifyItemRangeInserted(start, size);
                    // Updating this after the notify makes the next page's range start at the end
                    // of this one.
                    activity.paginator.loadedCount = list.size();
                }
            }
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(activity, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            activity.dataSource = new AppDialog(params);
            activity.dataSource.dialog.show();
        }
    }
}
