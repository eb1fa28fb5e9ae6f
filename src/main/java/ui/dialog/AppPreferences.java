/*
 * The session store: the signed-in user's token, id, profile fields and user type (1 guest,
 * 2 member), kept in the "local" SharedPreferences file, where SlashScreenActivity reads the token
 * under "KEY TOKEN" and the splash screen puts the device id under "UDID". The setters, save(...)
 * and clear() only stage their changes in editor; save() writes them.
 */
package ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("local", 0);
        this.editor = this.preferences.edit();
    }

    public String getToken() {
        return preferences.getString("KEY TOKEN", "");
    }

    public int getUserId() {
        return preferences.getInt("KEY_USER_ID", 0);
    }

    public String getPhone() {
        return preferences.getString("KEY_PHONE", "");
    }

    public String getFullName() {
        return preferences.getString("KEY_FULL_NAME", "");
    }

    public String getEmail() {
        return preferences.getString("KEY_EMAIL", "");
    }

    public String getAddress() {
        return preferences.getString("KEY_ADDRESS", "");
    }

    public String getAvatarUrl() {
        return preferences.getString("KEY_AVATAR", "");
    }

    public int getUserType() {
        return preferences.getInt("KEY_USER_TYPE", 0);
    }

    public void setStep(int userType) {
        editor.putInt("KEY_USER_TYPE", userType);
    }

    public void setAvatar(String path) {
        editor.putString("KEY_AVATAR", path);
    }

    // The birthday is kept as dd/MM/yyyy under "KEY_BIRTH_DAY", where UserInfoFragment reads it.
    public void save(int userId, String token, String phone, String email, String fullName, String birthday, String address) {
        editor.putInt("KEY_USER_ID", userId);
        editor.putString("KEY TOKEN", token);
        editor.putString("KEY_PHONE", phone);
        editor.putString("KEY_EMAIL", email);
        editor.putString("KEY_FULL_NAME", fullName);
        editor.putString("KEY_BIRTH_DAY", birthday);
        editor.putString("KEY_ADDRESS", address);
    }

    public void save() {
        editor.apply();
    }

    public void clear() {
        editor.clear();
    }

    // The getters read the file itself, so there is nothing to load ahead of them.
    public void load() {
    }
}
