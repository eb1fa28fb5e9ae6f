/*
 * Holds state for an SMS code screen: the phone, a passcode that starts as six '_' characters, an
 * error text, the open dialog and a loading flag. setLoading publishes the loading flag under
 * binding id 32. The Gson instance is built once in the constructor and kept in binder.
 */
package app.auth;

import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;

public class SmsCodeViewModel extends BaseObservable {

    public Gson binder;
    public CompositeDisposable api;
    public AppPreferences helper;
    public AppDialog dialog;
    public String passcode = "______";
    public String phone = "";
    public boolean loading = false;
    public String errorText = "";

    public SmsCodeViewModel(String phone, CompositeDisposable api, AppPreferences helper) {
        this.phone = phone;
        this.api = api;
        this.helper = helper;
        binder = new GsonBuilder().create();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(32);
    }
}
