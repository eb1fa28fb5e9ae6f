/*
 * Backs the booking-history header: header text built by MessageFormatter, the user id as
 * subtitle, and a from/to date range covering the last three months. A date click opens a
 * DatePickerDialog whose DatePickedListener writes back fromDate or toDate and calls
 * refreshIfDatesSet. That method reloads history through the listener's fragment.
 */
package app.booking;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.account.ui.BookingHistoryParser;
import app.util.DateFormatter;
import app.ui.DispatchClickListener;
import app.ui2.MessageFormatter;
import ui.dialog.AppPreferences;

public class BookingHeader {
    public String header;
    public String subtitle;
    public Context context;
    public BookingHistoryCallback listener;
    public Bundle bundle;
    public Calendar calendar;
    public String fromDate;
    public String toDate;
    public String phoneNumber;

    public BookingHeader(AppPreferences profile, Context context, BookingHistoryCallback listener, Bundle bundle) {
        this.header = MessageFormatter.buildMessage(profile, new StringBuilder(), "");
        this.subtitle = profile.getToken();
        this.phoneNumber = profile.preferences.getString("COMPANY_PHONE", "");
        this.context = context;
        this.calendar = Calendar.getInstance();
        this.listener = listener;
        this.bundle = bundle;
        DateFormatter.getInstance();
        // The to date defaults to today, formatted dd/MM/yyyy.
        this.toDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        DateFormatter.getInstance();

        // default range starts three months back
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();
        // Field 2 is Calendar.MONTH, so this steps back three months. Calendar clamps the day when
        // the target month is shorter.
        cal.add(2, -3);
        this.fromDate = sdf.format(cal.getTime());
    }

    public final void refreshIfDatesSet() {
        String from = this.fromDate;
        // Reloads only when both ends are set and neither still equals the placeholder text. The
        // listener must be a BookingHistoryParser.
        if (from != null && toDate != null && !from.equals("[Ch\u01b0a c\u1eadp nh\u1eadt]")
                && !toDate.equals("[Ch\u01b0a c\u1eadp nh\u1eadt]")) {
            ((BookingHistoryParser) listener).fragment.loadHistory();
        }
    }

    public View.OnClickListener createDateClickListener(TextView view) {
        // The picker opens on the date captured in calendar at construction. Fields 1, 2 and 5 are
        // YEAR, MONTH and DAY_OF_MONTH.
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickedListener(this, view), calendar.get(1), calendar.get(2), calendar.get(5));
        return new DispatchClickListener(dialog);
    }

    public interface BookingHistoryCallback
    {

    }
}
