/*
 * Walks the standalone forgot-password activities in order, using the LoginTest helpers to type,
 * click and pick up the next started activity. A single generic helper finds each screen's binding
 * from the first child of the content view, whatever the layout class. The code to type is read
 * back from the fake server by phone number. leaveAndComeBack is called while a request is in
 * flight, and the result must still arrive afterwards. The check test also counts text watchers
 * before and after typing, to show that repeated keystrokes do not pile up listeners.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static vn.tellenix.xuanhung.LoginTest.answerDialog;
import static vn.tellenix.xuanhung.LoginTest.awaitNext;
import static vn.tellenix.xuanhung.LoginTest.click;
import static vn.tellenix.xuanhung.LoginTest.next;
import static vn.tellenix.xuanhung.LoginTest.type;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;

import app.databinding.AccountFormBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.VerifyBaseBinding;
import app.databinding.VerifyBinding;
import vn.tellenix.xuanhung.activities.ForgetPasswordActivity;
import vn.tellenix.xuanhung.activities.ForgetPasswordVerfifyActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;
import vn.tellenix.xuanhung.activities.UpdatePasswordActivity;

/** Forgot password: phone, then the SMS code, then a new password twice; back on the login screen it works. */
public class ForgotPasswordTest extends AppTest {

    /**
     * Relies on the data-bound layout being the only child of android.R.id.content. The caller's
     * assignment picks the binding class, so a mismatch fails there with ClassCastException.
     */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** From the login screen's link to the code screen, for a phone number the server knows. */
    static ForgetPasswordVerfifyActivity requestCode(String phone) throws InterruptedException {
        MainPageActivity login = LoginTest.start(MainPageActivity.class);
        // The login screen's loginLink is the way into the forgot-password screen.
        click(((RegisterFormBinding) login.binding).loginLink);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        AccountFormBinding form = binding(forget);
        type(form.phoneInput, phone);
        click(form.buttonSubmit);
        leaveAndComeBack(); // while the phone is on its way
        return awaitNext(forget, ForgetPasswordVerfifyActivity.class);
    }

    /**
     * Gives one character to each box, so "123456" puts 1 in digit1Input and 6 in digit6Input. A
     * code shorter than six characters throws StringIndexOutOfBoundsException.
     */
    static void typeCode(VerifyBaseBinding form, String code) {
        EditText[] boxes = {form.digit1Input, form.digit2Input, form.digit3Input, form.digit4Input, form.digit5Input, form.digit6Input};
        for (int i = 0; i < 6; i++) type(boxes[i], code.substring(i, i + 1));
    }

    @Test
    public void resetPassword() throws Exception {
        // The account is set up on the server before the flow starts, so the phone is known when
        // requestCode submits it.
        LoginTest.account("0944000001", "oldpass", true);
        ForgetPasswordVerfifyActivity verify = requestCode("0944000001");
        VerifyBaseBinding code = binding(verify);
        // Types the code the server last issued for this phone, which lets the flow pass the code
        // screen.
        typeCode(code, server.lastCode("0944000001"));
        click(code.submitButton);
        UpdatePasswordActivity update = awaitNext(verify, UpdatePasswordActivity.class);
        type(update.findViewById(R.id.edt_new_password), "newpass");
        type(update.findViewById(R.id.edt_retype_password), "newpass");
        click(((VerifyBinding) binding(update)).submitButton);
        leaveAndComeBack(); // while the new password is on its way
        // After the success dialog, the login screen must follow and accept the new password.
        assertEquals("Bạn đã đổi mật khẩu thành công", answerDialog());
        MainPageActivity login = next(update, MainPageActivity.class);
        LoginTest.logIn(login, "0944000001", "newpass");
        awaitNext(login, HomePageActivity.class);
    }

    @Test
    public void eachStepShowsItsCheck() throws Exception {
        MainPageActivity login = LoginTest.start(MainPageActivity.class);
        click(((RegisterFormBinding) login.binding).loginLink);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        AccountFormBinding form = binding(forget);
        // A four-digit phone is too short, so submit is disabled and the error text shows.
        type(form.phoneInput, "0944");
        assertFalse(form.buttonSubmit.isEnabled());
        assertEquals(View.VISIBLE, form.errorText.getVisibility());
        // A well-formed number that has no account is refused by a dialog instead of a field
        // error.
        type(form.phoneInput, "0944000009");
        click(form.buttonSubmit);
        assertEquals("Số điện thoại chưa được đăng ký", answerDialog());

        LoginTest.account("0944000002", "oldpass", true);
        ForgetPasswordVerfifyActivity verify = requestCode("0944000002");
        VerifyBaseBinding code = binding(verify);
        String right = server.lastCode("0944000002");
        // Picks a wrong code that differs from the right one whatever it is: 000000, or 111111
        // when 000000 happens to be right.
        typeCode(code, right.equals("000000") ? "111111" : "000000");
        click(code.submitButton);
        assertEquals("Mã xác thực không đúng", answerDialog());
        typeCode(code, right);
        click(code.submitButton);
        UpdatePasswordActivity update = awaitNext(verify, UpdatePasswordActivity.class);
        // Counts the watchers on the new-password field before typing, to compare with the count
        // afterwards.
        int watchers = watchers(update.findViewById(R.id.edt_new_password));
        type(update.findViewById(R.id.edt_new_password), "newpass");
        // The retyped password is one letter short, so submit stays disabled and secondErrorText
        // shows.
        type(update.findViewById(R.id.edt_retype_password), "newpas");
        assertEquals(watchers, watchers(update.findViewById(R.id.edt_new_password))); // each keystroke's pass leaves just one
        assertFalse(((VerifyBinding) binding(update)).submitButton.isEnabled());
        assertEquals(View.VISIBLE, ((VerifyBinding) binding(update)).secondErrorText.getVisibility());
    }
}
