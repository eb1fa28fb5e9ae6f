/*
 * Observer for the service-detail request. It registers its subscription with
 * ServiceDetailFragment and, when the response is connected and successful, calls notifyChange on
 * the fragment's presenter so that all its bindings refresh. Completion and errors do nothing.
 */
package app.account.ui;

import app.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ServiceDetailCallback implements Observer {
    public final ServiceDetailFragment fragment;

    public ServiceDetailCallback(ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        ApiResponse result = (ApiResponse) response;
        if(result.connected && result.success) {
            fragment.detailPresenter.notifyChange();
        }
    }
}
