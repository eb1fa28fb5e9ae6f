/*
 * Observer for the coupon request in CashFragment. It registers its subscription with the fragment
 * and, on a connected, non-empty response, tells the payment model that property 10 changed so
 * that bound views refresh. Completion and errors are ignored.
 */
package app.account.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.ApiResponse;

public class CashFragmentCallback implements Observer {
    public final CashFragment fragment;

    public CashFragmentCallback(CashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object response) {
        ApiResponse result = (ApiResponse) response;
        if(result.connected && !result.empty) {
            fragment.payment.notifyPropertyChanged(10);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }
}
