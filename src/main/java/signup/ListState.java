/*
 * State of the user-info page: the profile fields shown in the form, their validity flags (the
 * stored profile counts as valid; FieldWatcher re-checks a field as it is edited, and formValid
 * enables the save button), the avatar path (the stored one at first), whether the avatar preview
 * is visible (property 29), and what the save request needs: user id, token, session store, dialog
 * and subscription bag.
 */
package signup;

import android.content.Context;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import ui.dialog.Validator;

public class ListState extends BaseObservable {

    public AppDialog dialog;
    public AppPreferences prefs;
    public String userId;
    public String name;
    public String birthday;
    public String email;
    public String phone;
    public String address;
    public String token;
    public Context context;
    public CompositeDisposable disposables;
    public String avatarUrl = "";
    public boolean visible = false;
    public boolean nameValid = true;
    public boolean emailValid = true;
    public boolean phoneValid = true;
    public boolean formValid = true;
    public Validator validator = new Validator();

    public ListState(AppDialog dialog, AppPreferences prefs, String userId, String name, String birthday, String email,
                     String phone, String address, String token, Context context, CompositeDisposable disposables) {
        this.dialog = dialog;
        this.prefs = prefs;
        this.userId = userId;
        this.name = name;
        this.birthday = birthday;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.token = token;
        this.context = context;
        this.disposables = disposables;
        this.avatarUrl = prefs.getAvatarUrl();
    }
}
