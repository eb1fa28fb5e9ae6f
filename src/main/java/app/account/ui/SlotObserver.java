/*
 * Shows the parsed time-slot response on BookingDateFragment: either the refreshed slot list or a
 * message in its place. When the response is not connected or not successful, it shows a
 * connection error dialog instead. Its subscription joins the fragment's disposables, and both
 * terminal events end the loading state.
 */
package app.account.ui;

import android.view.View;

import app.model.ApiResponse;
import ui.dialog.AppDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SlotObserver implements Observer {

    public final BookingDateFragment fragment;

    public SlotObserver(BookingDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.connected && response.success) {
            // An empty message means the slots in dates were updated in place. A non-empty one,
            // such as the offline text from SlotResponseMapper, replaces the list.
            if (response.message.isEmpty()) {
                fragment.binding.rcvBranch.setVisibility(View.VISIBLE);
                fragment.binding.tvTitle.setVisibility(View.GONE);
                // The first result builds the recycler through setupRecycler; later ones rebind
                // dates to the existing adapter.
                if (fragment.dateAdapter != null) {
                    fragment.dateAdapter.items = fragment.dates;
                    fragment.dateAdapter.notifyDataSetChanged();
                } else fragment.setupRecycler();
            } else {
                // INVISIBLE keeps the list's space in the layout while the title shows the
                // message.
                fragment.binding.rcvBranch.setVisibility(View.INVISIBLE);
                fragment.binding.tvTitle.setVisibility(View.VISIBLE);
                fragment.binding.tvTitle.setText(response.message);
            }
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getContext(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            // This dialog is not stored on the fragment, so nothing here dismisses it later.
            AppDialog dialogHelper = new AppDialog(params);
            dialogHelper.dialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only ends the loading state; no dialog is shown.
        fragment.loadingState.setLoading(false);
    }

    @Override
    public void onComplete() {
        fragment.loadingState.setLoading(false);
    }

}
