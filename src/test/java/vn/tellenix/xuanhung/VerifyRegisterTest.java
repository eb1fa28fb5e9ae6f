/*
 * Registers a phone through RegisterTest.register and works the code screen left open. typeCode
 * fills the six boxes one digit at a time and checks that focus moves on. The right code confirms
 * the account on the stub server, stores its token and user type 2, and opens the home screen. A
 * missing digit disables the button, resend replaces the server's code, and the replaced code is
 * refused.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static vn.tellenix.xuanhung.LoginTest.answerDialog;
import static vn.tellenix.xuanhung.LoginTest.awaitNext;
import static vn.tellenix.xuanhung.LoginTest.click;
import static vn.tellenix.xuanhung.LoginTest.prefs;
import static vn.tellenix.xuanhung.LoginTest.type;

import android.widget.EditText;

import org.junit.Test;

import app.databinding.VerifyFormBinding2;

import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.VerifyRegisterActivity;

/** Verify the registration code: the six boxes take the SMS code and the confirmed user reaches the home screen. */
public class VerifyRegisterTest extends AppTest {

    /**
     * The cast reaches phoneText and button2, which the tests read only through
     * VerifyFormBinding2.
     */
    static VerifyFormBinding2 binding(VerifyRegisterActivity verify) {
        return (VerifyFormBinding2) verify.binding;
    }

    static EditText[] boxes(VerifyRegisterActivity verify) {
        return new EditText[] {verify.binding.digit1Input, verify.binding.digit2Input, verify.binding.digit3Input,
                verify.binding.digit4Input, verify.binding.digit5Input, verify.binding.digit6Input};
    }

    /** Types the code into the boxes, a digit each, checking that focus moves on to the next box. */
    static void typeCode(VerifyRegisterActivity verify, String code) {
        EditText[] boxes = boxes(verify);
        for (int i = 0; i < 6; i++) {
            type(boxes[i], code.substring(i, i + 1));
            // Math.min holds the index at 5 for the sixth digit, since there is no seventh box for
            // focus to move to.
            assertTrue(boxes[Math.min(i + 1, 5)].isFocused());
        }
    }

    @Test
    public void verifyRegistrationCode() throws Exception {
        VerifyRegisterActivity verify = RegisterTest.register("0933000001");
        assertEquals("0933000001", binding(verify).phoneText.getText().toString());
        typeCode(verify, server.lastCode("0933000001"));
        click(verify.binding.button1);
        leaveAndComeBack(); // to read the SMS again, while the code is on its way
        awaitNext(verify, HomePageActivity.class);
        assertTrue(verify.isFinishing());
        assertTrue(server.accountOf("0933000001").get("confirmed").getAsBoolean());
        assertEquals(server.accountOf("0933000001").get("token_user").getAsString(), prefs().getString("KEY TOKEN", ""));
        assertEquals(2, prefs().getInt("KEY_USER_TYPE", 0));
    }

    @Test
    public void codeScreenWantsSixDigitsResendsAndShowsWrongCode() throws Exception {
        VerifyRegisterActivity verify = RegisterTest.register("0933000002");
        String first = server.lastCode("0933000002");
        typeCode(verify, "123456");
        // Emptying only the sixth box leaves five digits, enough to keep the confirm button
        // disabled.
        type(verify.binding.digit6Input, "");
        assertFalse(verify.binding.button1.isEnabled());

        click(binding(verify).button2);
        assertEquals("Chúng tôi sẽ gửi mã sớm nhất cho bạn", answerDialog());
        // Resend gives the server a new code, so the first code typed below is stale. It is
        // answered with "Mã xác thực không đúng" and leaves the account unconfirmed.
        assertNotEquals(first, server.lastCode("0933000002"));

        typeCode(verify, first);
        click(verify.binding.button1);
        assertEquals("Mã xác thực không đúng", answerDialog());
        assertFalse(server.accountOf("0933000002").get("confirmed").getAsBoolean());
    }
}
