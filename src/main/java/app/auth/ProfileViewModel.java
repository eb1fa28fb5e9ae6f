/*
 * Holds the profile and registration form state for data binding. That state is a Profile being
 * edited, per-field invalid and valid flags, a notice text and a token, along with the shared
 * dialog, disposables and preferences. The getters turn null profile fields into empty strings, so
 * bound text views never receive null. reset returns every field to its starting value and then
 * refreshes all bindings at once.
 */
package app.auth;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;
import app.model.Profile;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import ui.dialog.Validator;

public class ProfileViewModel extends BaseObservable {

    public Gson binder;
    public CompositeDisposable api;
    public Validator formatter;
    public Context context;

    public AppDialog dialog;
    public AppPreferences storage;

    public String token;
    public boolean enabled;

    public Profile profile;
    public boolean visible = true;
    public boolean loading = false;
    public boolean nameInvalid = false;
    public boolean emailInvalid = false;
    public boolean phoneInvalid = false;
    public boolean addressInvalid = false;
    public boolean dateInvalid = false;
    public boolean genderInvalid = false;

    public String notice = "";

    public boolean nameValid = false;
    public boolean phoneValid = false;
    public boolean passwordValid = false;
    public boolean retypeValid = false;
    public String retypePassword;
    public String refNumber;

    public ProfileViewModel(Context context, CompositeDisposable api) {
        enabled = false;
        token = "";
        profile = new Profile();
        // context is assigned before AppPreferences is built from this.context, so this order must
        // stay.
        this.context = context;
        this.formatter = new Validator();
        this.api = api;
        this.storage = new AppPreferences(this.context);
        this.binder = new GsonBuilder().create();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getName() {
        return profile.name != null ? profile.name : "";
    }

    @Bindable
    public String getPhone() {
        return profile.phone != null ? profile.phone : "";
    }

    @Bindable
    public String getPassword() {
        return profile.password != null ? profile.password : "";
    }

    @Bindable
    public String getBirthDate() {
        // Unlike the other getters, a null or empty birth date yields a fixed placeholder label
        // rather than "", so the field shows a hint.
        return (profile.birthDate != null) && !profile.birthDate.equals("") ?
                profile.birthDate : "Ngày sinh";
    }

    /**
     * Replaces the Profile with a new one and clears every flag, the notice and the retype and
     * reference fields; visible is the only value taken from the caller. token becomes null here,
     * while the constructor starts it as "".
     */
    public void reset(boolean visible) {
        this.visible = visible;
        this.profile = new Profile();
        this.token = null;
        this.enabled = false;
        this.nameInvalid = false;
        this.emailInvalid = false;
        this.phoneInvalid = false;
        this.addressInvalid = false;
        this.dateInvalid = false;
        this.genderInvalid = false;
        this.notice = "";
        this.nameValid = false;
        this.phoneValid = false;
        this.passwordValid = false;
        this.retypeValid = false;
        this.retypePassword = null;
        this.refNumber = null;
        // notifyChange refreshes every binding, unlike setLoading, which notifies only id 32.
        notifyChange();
    }
}
