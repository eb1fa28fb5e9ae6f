/*
 * Binds one booking to its row. It owns a DatePickerDialog opened on today's date, whose
 * ServiceDateSetListener writes the picked date back here. validate marks the row valid only when
 * the slot count is non-empty and at least one hour is chosen, and it notifies bindings after each
 * check.
 */
package app.booking;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

import app.model.BookingInfo;

public class BookingItem extends BaseObservable {

    public BookingItem(Bundle args, BookingInfo booking, Context context, SlotCallback listener) {
        this.bundle = args;
        this.booking = booking;
        this.context = context;
        this.listener = listener;
        Calendar now = Calendar.getInstance();

        this.datePicker = new DatePickerDialog(this.context, new ServiceDateSetListener(this), now.get(1), now.get(2), now.get(5));
        this.validate();
    }

    public Bundle bundle;
    public BookingInfo booking;

    public Context context;
    public SlotCallback listener;
    public DatePickerDialog datePicker;
    public boolean valid = false;

    public void validate() {
        this.valid = !this.booking.slotCount.isEmpty() && this.booking.hours.size() > 0;
        notifyPropertyChanged(45);
    }

    public interface SlotCallback {

    }
}
