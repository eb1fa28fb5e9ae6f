/*
 * State of the forgot-password code page (fragment): the phone the code went to, the six-digit
 * code typed so far ('_' for an empty box), the server's message and the loading flag.
 */
package app.account.flow;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;

public class LoaderState extends BaseObservable {

    public String phone;
    public String code = "______";
    public String message = "";
    public boolean loading = false;
    public CompositeDisposable disposables;
    public Bundle args;

    public LoaderState(String phone, CompositeDisposable disposables, Bundle args) {
        this.phone = phone;
        this.disposables = disposables;
        this.args = args;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(32);
    }
}
