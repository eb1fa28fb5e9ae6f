/*
 * Receives the parsed result of a booking-screen request on BookingConfirmFragment and turns it
 * into UI: a slot list, a booking dialog or a connection error dialog. Its subscription is added
 * to the fragment's disposables, so clearing them cancels the request. Any dialog the fragment
 * holds in dialogHelper is dismissed before a new result is shown. The error dialog opened here is
 * stored back in dialogHelper, so the next response or error closes it.
 */
package app.account.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.ApiResponse;
import app.pager.ServiceSlotAdapter;
import ui.dialog.AppDialog;
import ui.dialog.BookingDialogHelper;

import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

public class BookingFragmentObserver implements Observer {

    public final BookingConfirmFragment fragment;

    public BookingFragmentObserver(BookingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (fragment.dialogHelper != null) fragment.dialogHelper.dismiss();
        // There are three outcomes: connected and successful fills recyclerResults from
        // fragment.serviceItems; connected but not successful opens the booking dialog; not
        // connected shows the single-button error dialog.
        if (response.connected) {
            if (response.success) {
                fragment.binding.recyclerResults.setLayoutManager(new WrapContentLinearLayoutManager(fragment.getActivity()));
                fragment.serviceAdapter = new ServiceSlotAdapter(fragment.serviceItems);
                // Each successful response builds a new layout manager and a new adapter instead
                // of refreshing the existing ones.
                fragment.binding.recyclerResults.setAdapter(fragment.serviceAdapter);
            } else new BookingDialogHelper().show(fragment.getActivity(), fragment.storage);

        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getActivity(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialogHelper = new AppDialog(params);
            fragment.dialogHelper.dialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error path builds the same dialog as the not-connected branch, so a thrown error
        // looks the same to the user as a failed connection.
        if (fragment.dialogHelper != null) fragment.dialogHelper.dismiss();
        AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getActivity(), 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        fragment.dialogHelper = new AppDialog(params);
        fragment.dialogHelper.dialog.show();
    }

    @Override
    public void onComplete() {

    }

}
