/*
 * Observes the branch-list request. It adds its subscription to the view model's set and clears
 * the repository's loading flag on completion or error. In onNext it either opens the next page
 * with the updated booking or shows a connection dialog. An error is turned into a reply marked
 * not connected and passed to onNext, so both paths share the dialog handling.
 */
package app.booking;

import android.content.Context;
import android.util.Log;

import app.model.ApiResponse;
import app.model.BookingInfo;
import app.model.ServiceInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ui.dialog.AppDialog;

import java.util.Objects;

import vn.tellenix.xuanhung.activities.HomePageActivity;

public class BookingCallback implements Observer
{
    public final ServiceListViewModel viewModel;
    public final Context context;

    public BookingCallback(ServiceListViewModel viewModel, Context context)
    {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onComplete()
    {
        viewModel.repository.setLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        // Adding the Disposable to the shared CompositeDisposable lets a later click clear this
        // request before it starts another.
        viewModel.subscriptions.add(d);
    }

    @Override
    public void onError(Throwable e)
    {
        Log.d("error", e.toString());
        viewModel.repository.setLoading(false);
        // shown as a reply that didn't arrive
        ApiResponse failed = new ApiResponse();
        failed.connected = false;
        onNext(failed);
    }

    @Override
    public void onNext(Object result)
    {
        ApiResponse data = (ApiResponse) result;
        AppDialog dialog = viewModel.dialog;
        // Any dialog left from an earlier reply is dismissed first, so only one stays on screen.
        if (dialog != null)
        {
            dialog.dismiss();
        }
        if (data.connected)
        {
            if (data.success)
            {
                BookingInfo booking = viewModel.booking;
                ServiceInfo info = viewModel.serviceInfo;
                // Both booking and serviceInfo must be set before a successful reply arrives, or
                // requireNonNull throws.
                Objects.requireNonNull(booking);
                Objects.requireNonNull(info);
                booking.date = null;
                booking.time = null;
                booking.branchId = info.id;
                viewModel.extras.putParcelable("BUNDLE_BOOKING", viewModel.booking);
                ((HomePageActivity) context).openPage(43, viewModel.extras);
            }
        }
        else
        {
            AppDialog.DialogParams params = new AppDialog.DialogParams(context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            (viewModel.dialog = new AppDialog(params)).dialog.show();
        }
    }
}
