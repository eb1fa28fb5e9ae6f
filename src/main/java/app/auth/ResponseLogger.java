/*
 * Observer for the logout request. Its subscription joins the ListSection's CompositeDisposable,
 * and each reply is cast to a Retrofit Response and written to the debug log. Errors and
 * completion are ignored.
 */
package app.auth;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class ResponseLogger implements Observer {
    public final ListSection owner;

    public ResponseLogger(ListSection owner) {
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
        Response apiMsg = (Response) response;
        Log.d("Response Body", apiMsg.toString());
    }
}
