/*
 * Observes the coupon request started by VoucherListFragment. Every outcome clears the fragment's
 * refreshing flag, and only a successful result rebuilds the list through refreshAdapter. Its
 * subscription joins the fragment's disposables, which are cleared in onDestroy.
 */
package app.account.ui;

import app.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VoucherCallback implements Observer {
    public final VoucherListFragment voucherFragment;

    public VoucherCallback(VoucherListFragment voucherFragment) {
        this.voucherFragment = voucherFragment;
    }

    @Override
    public void onComplete() {
        voucherFragment.pagingState.setRefreshing(false);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        voucherFragment.disposables.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // Errors only stop the refresh indicator; no dialog is shown.
        voucherFragment.pagingState.setRefreshing(false);
    }

    @Override
    public void onNext(Object o) {
        final ApiResponse result = (ApiResponse) o;

        voucherFragment.pagingState.setRefreshing(false);

        if (result.success) {
            voucherFragment.refreshAdapter();
        }

    }
}
