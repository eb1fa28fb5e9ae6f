/*
 * Observer that only writes a debug log line for each emitted value. Subscription, errors and
 * completion are ignored, and the activity argument is not kept, so the disposable is not added
 * anywhere.
 */
package app.ui2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.tellenix.xuanhung.activities.EventDetailActivity;

public class EventDetailLoggingCallback implements Observer {
    public EventDetailLoggingCallback(EventDetailActivity activity) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        Log.d("apiStatusModel","apiStatusModel");
    }
}
