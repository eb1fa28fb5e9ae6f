/*
 * Checks one form field by type: 1 email, 2 phone number (a leading 0 and 10 or 11 digits),
 * 3 password (at least 6 characters), 5 name (not blank).
 */
package ui.dialog;

import android.util.Patterns;

public class Validator {

    public boolean validate(String text, int type) {
        if (text == null) {
            return false;
        }
        switch (type) {
            case 1:
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            case 2:
                return text.matches("0[0-9]{9,10}");
            case 3:
                return text.length() >= 6;
            case 5:
                return !text.trim().isEmpty();
            default:
                return false;
        }
    }
}
