/*
 * Bindable state for the home menu: it reads the user name and booking type from AppPreferences at
 * construction, keeps the context that click handlers use for navigation, and exposes a visibility
 * flag to bound views.
 */
package app.auth;

import android.content.Context;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class HomeViewModel extends BaseObservable {

    public boolean visible;
    public Context context;
    public String quantity;
    public String phone;
    public String userName;
    public ui.dialog.AppPreferences prefs;
    public app.model.EventInfo featuredEvent;
    public ArrayList<String> bookings;
    public int bookingType;
    public boolean hasQuery;
    public HomeViewModel(
            Context applicationContext,
            String it2) {
        this.quantity = "0";
        this.context = applicationContext;
        this.prefs = new ui.dialog.AppPreferences(applicationContext);
        this.userName = prefs.getFullName();
        this.bookingType = prefs.getUserType();
        this.bookings = new ArrayList();
        prefs.load();
        this.visible = false;
        // hasQuery is true for any non-empty phone string and false for an empty one; a null
        // argument throws NullPointerException here.
        this.hasQuery = !it2.isEmpty();
        this.phone = it2;
    }
    public void setVisible(boolean it) {
        this.visible = it;
        // Property id 28 tells bound views to re-read visible.
        notifyPropertyChanged(28);
    }
}
