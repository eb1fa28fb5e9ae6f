/*
 * Observer for a request made from UpdatePhoneFragment; it uses that fragment's loading flag,
 * dialog, disposables and viewModel. A lost connection or a refused request shows a single-button
 * dialog. A success passes the phone number and password on to another page of HomePageActivity.
 */
package app.account.ui;

import android.os.Bundle;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import app.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PasswordCallback implements Observer {
    public final UpdatePhoneFragment fragment;

    public PasswordCallback(UpdatePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.loading.setLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        fragment.loading.setLoading(false);
    }

    @Override
    public void onNext(Object response) {
        ApiResponse result = (ApiResponse) response;
        // Any dialog from an earlier response is closed first.
        if(fragment.dialog != null) fragment.dialog.dismiss();

        if (!result.connected) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getContext(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        } else {
            if(!result.success) {
                AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.getContext(), 1);
                params.showSecondButton = false;
                params.positiveText = "Đồng ý";
                params.title = result.message;
                fragment.dialog = new AppDialog(params);
            } else{
                // The next page receives the phone number under "BUNDLE_PHONE" and the password
                // under "PASSWORD", both taken from the fragment's viewModel.
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_PHONE", fragment.viewModel.phone);
                bundle.putString("PASSWORD", fragment.viewModel.password);

                ((HomePageActivity) fragment.getActivity()).openPage(63, bundle);
                // Returning here skips the show call below. Without it, that call would reopen the
                // dialog just dismissed, or throw when no dialog exists.
                return;
            }
        }

        fragment.dialog.dialog.show();
    }
}
