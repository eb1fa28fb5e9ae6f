package app.auth;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;

// The forgot-password code screen: the six digit boxes fill passcode, "_" marking an empty box
public class VerifyCodeViewModel extends BaseObservable {

    public CompositeDisposable api;
    public AppDialog dialog;
    public String passcode = "______";
    public String phone = "";
    public boolean loading = false;
    public String errorText = "";

    public VerifyCodeViewModel(String phone, CompositeDisposable api) {
        this.phone = phone;
        this.api = api;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(32);
    }
}
