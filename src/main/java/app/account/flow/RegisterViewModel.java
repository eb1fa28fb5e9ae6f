/*
 * Holds the state of the combined login and registration form for data binding. FieldWatcher fills
 * formData and the per-field validity flags, then derives formValid from them according to
 * loginMode. ResponseHandler replaces formData with the server's profile and writes the session
 * through sessionStore. The observers read context and args to show dialogs and open pages, and
 * every request adds its subscription to the shared disposables container.
 */
package app.account.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.model.Profile;
import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppPreferences;
import ui.dialog.Validator;

public class RegisterViewModel extends BaseObservable {

    public boolean agreed;
    public String refNumber;
    public boolean termsAccepted;
    public String errorMessage;
    public Context context;
    public Bundle args;
    public CompositeDisposable disposables;
    /**
     * This object is replaced on reset and after a successful mode 0 response, so other code
     * should not hold on to the old instance.
     */
    public Profile formData = new Profile();
    public boolean formValid;
    public boolean loading;
    public Gson gson;
    /**
     * Starts true, so a new model validates as a login form until reset(false) switches it to
     * registration.
     */
    public boolean loginMode;
    public AppPreferences sessionStore;
    public boolean nameFilled;
    public boolean phoneValid;
    public boolean passwordValid;
    public boolean passwordMatch;
    public String retypePassword;
    public Validator validator;

    public RegisterViewModel(Context context, CompositeDisposable subscriptions, Bundle extras) {
        // Starts as "" here but becomes null after reset; FieldWatcher's guard skips an empty edit
        // only while the value is null.
        retypePassword = "";
        loginMode = true;
        formValid = false;
        loading = false;
        nameFilled = false;
        phoneValid = false;
        passwordValid = false;
        passwordMatch = false;
        errorMessage = "";
        refNumber = "";
        termsAccepted = false;
        agreed = false;
        this.context = context;
        validator = new Validator();
        disposables = subscriptions;
        sessionStore = new AppPreferences(this.context);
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
        // A Gson instance with default settings, used by ResponseHandler to map the returned
        // profile JSON onto Profile.
        gson = new Gson();
        args = extras;
    }

    /**
     * Clears every input and flag when switching between login and registration, keeping context,
     * args, disposables and sessionStore.
     */
    public void reset(boolean isLoginMode) {
        loginMode = isLoginMode;
        formData = new Profile();
        retypePassword = null;
        formValid = false;
        nameFilled = false;
        phoneValid = false;
        passwordValid = false;
        passwordMatch = false;
        termsAccepted = false;
        agreed = false;
        notifyChange();
        refNumber = "";
    }

    public String getPhone() {
        String str =this.formData.phone;
        // Returns "" instead of null so callers can compare or store the value directly.
        return str == null ? "" : str;
    }

    public String getBirthdayText() {
        String str =this.formData.birthDate;
        // Shows a placeholder label when the birth date is null or empty.
        return (str == null || str.equals("")) ? "Ngày sinh" : this.formData.birthDate;
    }

    public void setLoading(boolean showProgress) {
        this.loading=showProgress;
        this.notifyPropertyChanged(32);
    }

    public String getPassword() {
        String pwd = formData.password;
        return pwd == null ? "" : pwd;
    }
}
