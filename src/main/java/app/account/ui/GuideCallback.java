/*
 * Receives the guide option response for GuideFragment. It registers its subscription with the
 * fragment's disposables, so the fragment's onDestroy clears it.
 */
package app.account.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.ApiResponse;

public class GuideCallback implements Observer {
    /**
     * 引用GuideFragment
     */
    public final GuideFragment fragment;

    public GuideCallback(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSubscribe(Disposable d) {fragment.disposables.add(d);}
    @Override public void onComplete() {
    }
    @Override public void onError(Throwable e) {
    }
    @Override
    public void onNext(Object value) {
        ApiResponse response = (ApiResponse) value;
        // Only a successful, non-empty response refreshes the binding. Failures, empty results and
        // stream errors are ignored.
        if (!response.success || response.empty) {
        } else {
            // Tells the bound layout to re-read property id 11 of the fragment's view model.
            fragment.viewModel.notifyPropertyChanged(11);
        }
    }
}
