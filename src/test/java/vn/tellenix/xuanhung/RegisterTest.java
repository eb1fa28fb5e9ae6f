/*
 * fillIn drives the login screen's register tab through the same type and click helpers as
 * LoginTest. It opens the date picker only for a three-number birthday, and register builds on it
 * to reach the code screen. One test checks the birthday's display and the value the server
 * stores. The other walks the submit button through each rule that disables it, then submits with
 * no date picked.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.tellenix.xuanhung.LoginTest.awaitNext;
import static vn.tellenix.xuanhung.LoginTest.click;
import static vn.tellenix.xuanhung.LoginTest.type;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.tellenix.xuanhung.activities.MainPageActivity;
import vn.tellenix.xuanhung.activities.VerifyRegisterActivity;

/** Register: the register tab sends name, phone, password twice and birthday, then asks for the SMS code. */
public class RegisterTest extends AppTest {

    /** Opens the register tab and fills it in; the birthday, when given as {year, month, day}, through the date picker. */
    static MainPageActivity fillIn(String name, String phone, String password, String retyped, int... birthday) {
        MainPageActivity login = LoginTest.start(MainPageActivity.class);
        // Switches the form to the register tab before its fields are typed.
        click(login.findViewById(R.id.tv_register));
        type(login.findViewById(R.id.edt_name), name);
        type(login.findViewById(R.id.edt_phone), phone);
        type(login.findViewById(R.id.edt_password), password);
        type(login.findViewById(R.id.edt_retype_password), retyped);
        // Any other number of values leaves the birthday unset.
        if (birthday.length == 3) {
            click(login.binding.mTotalText);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is given 1-based and the picker wants 0-based: 5 becomes 4.
            picker.updateDate(birthday[0], birthday[1] - 1, birthday[2]);
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        return login;
    }

    /** Registers through the app and gives the code screen it opens. */
    static VerifyRegisterActivity register(String phone) throws InterruptedException {
        MainPageActivity login = fillIn("Mai", phone, "secret9", "secret9");
        click(login.binding.mSubmitButton);
        return awaitNext(login, VerifyRegisterActivity.class);
    }

    @Test
    public void register() throws Exception {
        // The birthday 1995, 5, 20 is shown as day/month/year without padding, and the server
        // stores it as an ISO date-time at midnight.
        MainPageActivity login = fillIn("Mai", "0922000001", "secret9", "secret9", 1995, 5, 20);
        assertEquals("20/5/1995", login.binding.mTotalText.getText().toString());
        click(login.binding.mSubmitButton);
        VerifyRegisterActivity verify = awaitNext(login, VerifyRegisterActivity.class);
        assertEquals("0922000001", verify.phoneNumber);
        // A verify code was generated on the server for the number.
        assertNotNull(server.lastCode("0922000001"));
        assertEquals("1995-05-20T00:00:00", server.accountOf("0922000001").get("birthday").getAsString());
    }

    @Test
    public void registerNeedsNameAndMatchingPasswordsAndSendsNoPlaceholderBirthday() throws Exception {
        // Mismatched passwords keep submit disabled; fixing the retype enables it.
        MainPageActivity login = fillIn("Mai", "0922000002", "secret9", "secret8");
        assertFalse(login.binding.mSubmitButton.isEnabled());
        type(login.findViewById(R.id.edt_retype_password), "secret9");
        assertTrue(login.binding.mSubmitButton.isEnabled());
        type(login.findViewById(R.id.edt_password), "secret7"); // the retyped password no longer matches
        assertFalse(login.binding.mSubmitButton.isEnabled());
        type(login.findViewById(R.id.edt_password), "secret9");
        // An empty name disables submit again.
        type(login.findViewById(R.id.edt_name), "");
        assertFalse(login.binding.mSubmitButton.isEnabled());
        type(login.findViewById(R.id.edt_name), "Mai");
        // With no date picked the field keeps its placeholder text, and the server must get no
        // birthday at all.
        assertEquals("Ngày sinh", login.binding.mTotalText.getText().toString());
        click(login.binding.mSubmitButton);
        awaitNext(login, VerifyRegisterActivity.class);
        assertTrue(server.accountOf("0922000002").get("birthday").isJsonNull());
    }
}
