/*
 * Holds the booking form state bound to the layout. That state is the name and phone, restored
 * from the bundle or defaulted from the stored profile, plus the services list to submit. validate
 * recomputes canSubmit from these, and setCanSubmit notifies data binding so bound views update.
 * Dialogs are kept here so listeners can dismiss the previous one before showing another.
 */
package app.booking;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import app.model.BookingInfo;
import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import ui.dialog.Validator;
import io.reactivex.disposables.CompositeDisposable;

public class BookingViewModel extends BaseObservable {

    public interface BookingListener
    {

    }
    public String name;
    public String phone;

    public void setCanSubmit(boolean can) {
        this.canSubmit = can;
        notifyPropertyChanged(45);
    }

    public boolean canSubmit;
    public AppPreferences profile;

    public Context context;
    public BookingListener listener;
    public Bundle bundle;
    public Validator validator;
    public CompositeDisposable apiClient;
    public ArrayList<BookingInfo> services;

    public AppDialog backDialog;

    public AppDialog connectionDialog;

    public BookingViewModel(Bundle bundle, AppPreferences profile, ArrayList<BookingInfo> services, CompositeDisposable apiClient, Context context, BookingListener listener) {
        this.bundle = bundle;
        this.profile = profile;
        this.validator = new Validator();
        this.services = services;
        this.listener = listener;
        // A value saved in the bundle by BookingFieldWatcher takes precedence. The profile is read
        // only when that key is absent or null.
        String saved = this.bundle.getString("BUNDLE_BOOKING_NAME");
        String value;
        if (saved != null) {
            value = saved;
        } else {
            value = this.profile.getFullName();
        }

        this.name = value;
        saved = this.bundle.getString("BUNDLE_BOOKING_PHONE");
        if (saved != null) {
            value = saved;
        } else {
            value = this.profile.getPhone();
        }

        this.phone = value;
        this.context = context;
        // validate runs before apiClient is assigned. It reads only validator, name, phone and
        // services, which are all set by this point.
        this.validate();
        this.apiClient = apiClient;
    }

    public void validate() {
        // Submission needs a valid name, a valid phone and at least one service. A null or empty
        // services list disables it.
        if (!this.validator.validate(this.name, 5)) {
            this.setCanSubmit(false);
        } else if (!this.validator.validate(this.phone, 2)) {
            this.setCanSubmit(false);
        } else {
            ArrayList<BookingInfo> list = this.services;
            if (list != null && list.size() != 0) {
                this.setCanSubmit(true);
                return;
            }

            this.setCanSubmit(false);
        }
    }
}
