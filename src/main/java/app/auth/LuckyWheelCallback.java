/*
 * Observer for the option request that PageContent starts. Its subscription joins the page's
 * CompositeDisposable. A mapped ApiResponse that is successful and not empty fires a change
 * notification for one bound property on the page.
 */
package app.auth;

import app.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LuckyWheelCallback implements Observer {
    public final PageContent owner;

    public LuckyWheelCallback(PageContent owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.repository.add(d);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object response) {
        ApiResponse apiMsg = (ApiResponse) response;
        if (apiMsg.success && !apiMsg.empty) {
            owner.notifyPropertyChanged(9);
        }
    }
}
