/*
 * Keeps the booking's slot count a positive number while the quantity field is edited.
 */
package app.booking;

import android.text.Editable;
import android.widget.EditText;

public class BookingTextWatcher implements android.text.TextWatcher {
    public BookingTextWatcher(BookingItem controller, EditText quantityField) {
        this.controller = controller;
        this.quantityField = quantityField;
    }

    public final BookingItem controller;
    public final EditText quantityField;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // An empty field counts as one slot and returns before validate, so the valid flag is not
        // refreshed.
        if (text.isEmpty()) {
            controller.booking.slotCount = "1";
            return;
        }
        try {
            int value = Integer.parseInt(text);
            // Zero or negative input is raised to one: "0" and "-3" both store "1".
            controller.booking.slotCount = "" + Math.max(value, 1);
        } catch (NumberFormatException e) {
            // Non-numeric or overflowing text such as "99999999999" falls back to one, and the
            // cursor moves to offset 1.
            controller.booking.slotCount = "1";
            quantityField.setSelection(1);
        }
        controller.validate();

    }
}
