package app.ui2;

import android.util.Log;

import u6.Observer;
import u8.ApiResponse;
import w6.Disposable;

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
        ApiResponse response = (ApiResponse) value;
        Log.d("apiStatusModel","apiStatusModel");
    }
}
