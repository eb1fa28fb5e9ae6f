/*
 * Formats a picked date as day/month/year with no zero padding, adding one to the zero-based
 * month. For example, day 5, month index 2, year Y becomes 5/3/Y. The clicked view's id decides
 * whether the string becomes the header's from or to date. The header is then asked to reload if
 * both dates are set, and the view shows the string.
 */
package app.booking;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import vn.tellenix.xuanhung.R;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public DatePickedListener(BookingHeader controller, TextView view) {
        this.controller = controller;
        this.view = view;
    }

    public final BookingHeader controller;
    public final TextView view;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        BookingHeader header = this.controller;
        TextView target = this.view;
        String date = dayOfMonth + "/" + (month + 1) + "/" + year;
        int id = target.getId();
        if (id != R.id.tv_from) {
            if (id == R.id.tv_to) {
                header.toDate = date;
                header.refreshIfDatesSet();
                header.toDate = date;
            }
        } else {
            header.fromDate = date;
            header.refreshIfDatesSet();
            header.fromDate = date;
        }

        target.setText(date);
    }
}
