/*
 * After each edit, writes the name or phone into both the view model field and the saved bundle,
 * then re-validates so canSubmit follows the input. The field id given at construction picks which
 * pair is written; any other id only re-runs validation.
 */
package app.booking;

import android.text.Editable;
import android.text.TextWatcher;

import vn.tellenix.xuanhung.R;

public class BookingFieldWatcher implements TextWatcher {
    public BookingFieldWatcher(BookingViewModel viewModel, int fieldId) {
        this.viewModel = viewModel;
        this.fieldId = fieldId;
    }


    public final BookingViewModel viewModel;
    public final int fieldId;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (fieldId) {
            case R.id.edt_name: {
                BookingViewModel model = viewModel;
                // The field and the bundle entry are assigned in one expression, so
                // BUNDLE_BOOKING_NAME always holds the same string as model.name.
                model.bundle.putString("BUNDLE_BOOKING_NAME", model.name = editable.toString());
                model.validate();
                break;
            }

            case R.id.edt_phone: {
                BookingViewModel model = viewModel;
                model.bundle.putString("BUNDLE_BOOKING_PHONE", model.phone = editable.toString());
                model.validate();
                break;
            }
        }

        viewModel.validate();
    }
}
