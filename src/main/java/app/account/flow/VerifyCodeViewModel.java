/*
 * Holds the verification-code screen's state for data binding: the six-position codeMask written
 * by CodeDigitWatcher, the error text set by VerifyCodeObserver, the phone, the args and the
 * loading flag. Building the model immediately asks the server to send a code to the phone.
 * VerifyClickListener's resend action repeats that request. Every request adds its subscription to
 * the shared disposables container, so disposing that container disposes pending requests.
 */
package app.account.flow;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import ui.dialog.AppPreferences;

public class VerifyCodeViewModel extends BaseObservable {

    /**
     * Holds one character per digit box, with '_' marking an empty position; CodeDigitWatcher
     * writes into it by index.
     */
    public String codeMask;
    public String errorMessage;
    public Context context;
    public String phone;
    public boolean loading;
    public AppPreferences sessionStore;
    public Gson gson;
    public Bundle args;
    public CompositeDisposable  disposables;

    public VerifyCodeViewModel(String phone, CompositeDisposable subscriptions, Bundle extras, Context context) {
        // The six placeholders match the index range CodeDigitWatcher writes to, 0 to 5.
        this.codeMask = "______";
        this.phone = "";
        this.loading = false;
        this.errorMessage = "";
        this.phone = phone;
        this.disposables = subscriptions;
        this.args = extras;
        this.context = context;

        // Request backend to send a verification code to the given phone number
        this.requestVerifyCode();

        this.sessionStore = new AppPreferences(context);
        // Gson with default settings
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        this.gson = new Gson();
    }

    public void setLoading(boolean showLoadingIndicator) {
        this.loading = showLoadingIndicator;
        notifyPropertyChanged(32);
    }

    /**
     * Asks the server to send a new code to phone. The response is only logged and does not change
     * any model state.
     */
    public final void requestVerifyCode() {
        ApiClient.getRetrofit("https://api.booking.example/api/v1/")
                .create(ApiService.class)
                .getNewConfirmVerifyCode(this.phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Uses the outer model's disposables, so that field must be set before
                        // this method runs.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Logs the Retrofit Response object itself, not its body.
                        Log.d("getVerifyCode", ((Response) o).toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("getVerifyCode_complete", "complete");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("getVerifyCode_error", throwable.toString());
                    }
                });
    }
}
