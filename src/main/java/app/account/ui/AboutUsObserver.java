/*
 * Receives the mapped about-us response for an AboutUsFragment. It registers its subscription with
 * the fragment's disposables and refreshes the fragment's presenter only when the response reports
 * a connection.
 */
package app.account.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.util.Log;

import app.model.ApiResponse;

public class AboutUsObserver implements Observer {

    public final AboutUsFragment fragment;

    @Override
    public void onSubscribe(Disposable disposable) {
        // Joining the fragment's composite lets the fragment's clear() calls cancel this request.
        fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        // A response with connected false skips the refresh; errors and completion are only
        // logged.
        if (response.connected) {
            fragment.presenter.notifyChange();
        }
    }

    @Override
    public void onComplete() {
        Log.d("complete", "about us");
    }

    @Override
    public void onError(Throwable e) {
        Log.d("error", e.toString());
    }

    public AboutUsObserver(AboutUsFragment fragment) {
        this.fragment = fragment;
    }
}
