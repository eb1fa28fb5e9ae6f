/*
 * Copies a date chosen in the date dialog into ViewModel.birthday as day/month/year text and shows
 * the same text in the date field.
 */
package signup;

import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Objects;

import android.app.DatePickerDialog;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ListState viewModel;
    public final EditText dateField;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        ListState model = this.viewModel;
        EditText dateField = this.dateField;
        Objects.requireNonNull(model);
        // DatePicker months are zero-based, hence the +1. There is no zero padding, so day 5 of
        // month index 2 gives "5/3/" followed by the year.
        model.birthday = dayOfMonth + "/" + (month + 1) + "/" + year;
        // The field receives the same string that was stored in the model.
        dateField.setText(model.birthday);
    }

    public DateSetListener(ListState viewModel, EditText dateField) {
        this.viewModel = viewModel;
        this.dateField = dateField;
    }
}
