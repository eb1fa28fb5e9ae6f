/*
 * State of the forgot-password phone page (fragment): the phone typed so far, whether it is a
 * valid phone number (which enables the button), the server's error text after a refused request,
 * and the loading flag.
 */
package app.account.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.Validator;

public class FormState extends BaseObservable {

    public String phone = "";
    public boolean isValid = false;
    public String error;
    public boolean isLoading = false;
    public Validator validator = new Validator();
    public CompositeDisposable disposables;
    public Bundle args;
    public Context context;

    public FormState(CompositeDisposable disposables, Bundle args, Context context) {
        this.disposables = disposables;
        this.args = args;
        this.context = context;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
        notifyPropertyChanged(32);
    }
}
