/*
 * Applies a date picked for one booking item. It builds a d/M/yyyy string and passes it through
 * DateFormatter with the same pattern on both sides. The result is stored on the booking and
 * bindings are notified. Then the fragment behind the item's SlotResponseMapper listener loads
 * dates for that day and revalidates its date selector.
 */
package app.booking;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.account.ui.BookingDateFragment;
import app.account.ui.SlotResponseMapper;
import app.util.DateFormatter;

public final class ServiceDateSetListener implements DatePickerDialog.OnDateSetListener {
    public ServiceDateSetListener(BookingItem controller) {
        this.controller = controller;
    }

    public final BookingItem controller;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        BookingItem item = this.controller;
        String date = dayOfMonth + "/" + (month + 1) + "/" + year;

        String formatted = DateFormatter.getInstance().convert("dd/MM/yyyy", "dd/MM/yyyy", date);
        item.booking.date = formatted;
        item.notifyChange();
        BookingDateFragment fragment = ((SlotResponseMapper) item.listener).fragment;
        fragment.selectedDate = formatted;
        fragment.loadDates(formatted, true);
        fragment.dateSelector.validate();
        fragment.dateSelector.notifyChange();
    }
}
