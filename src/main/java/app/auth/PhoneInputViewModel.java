/*
 * Holds the phone entry screen's state for data binding: the typed phone, whether it passed
 * validation, the open dialog and a loading flag. setLoading notifies binding id 32, so views
 * bound to the loading flag refresh.
 */
package app.auth;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;
import ui.dialog.Validator;

public class PhoneInputViewModel extends BaseObservable {

    public String phone;

    public CompositeDisposable api;
    public AppDialog dialog;
    public boolean submitted = false;
    public boolean loading = false;
    public Validator helper;

    public PhoneInputViewModel(CompositeDisposable api) {
        this.api = api;
        this.helper = new Validator();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(32);
    }
}
