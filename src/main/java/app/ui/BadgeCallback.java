/*
 * Shows a count on a list row's badge when an API call returns, and adds the call's disposable to
 * a shared bag. onResult casts the value to ApiResponse and parses it. It writes to the badge only
 * when both the response and its JSON "success" flag report success. onStart and onError do
 * nothing.
 */
package app.ui;

import android.view.View;

import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import app.json.JsonHelper;
import retrofit2.Response;
import io.reactivex.Observer;

public class BadgeCallback implements Observer {
    public final EventViewHolder holder;
    public final CompositeDisposable source;

    public BadgeCallback(EventViewHolder holder, CompositeDisposable source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        Response result = (Response) value;
        if (result.isSuccessful()) {
            JSONObject data = JsonHelper.getInstance().toJsonObject(result);
            if (JsonHelper.getInstance().getBoolean(data, "success")) {
                String content = JsonHelper.getInstance().getString(data,"data");
                // A count of "0" becomes empty, so the badge is left untouched and keeps whatever
                // visibility and text it already had.
                if (content.equals("0")) {
                    content =  "";
                }
                // the badge shows at most two digits
                if (content.length() >= 3) {
                    // For example, "150" becomes "99", while "42" is kept as it is.
                    content = "99";
                }

                if (!content.isEmpty()) {
                    holder.binding.badge.setVisibility(View.VISIBLE);
                    holder.binding.badge.setText(content);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable result) {
        // Hands the subscription to the bag given to the constructor.
        source.add(result);
    }

    @Override
    public void onError(Throwable error) {

    }
}
