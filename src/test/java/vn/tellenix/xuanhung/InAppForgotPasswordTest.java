/*
 * Runs the forgot-password flow as fragments inside the home activity, starting from a guest who
 * reaches login screen 33 through the home avatar. Each step finds the current fragment in
 * frame_layout, fills its binding, submits, and polls navigator.currentScreen for the next screen
 * number, because the server replies arrive asynchronously. Codes come from the fake server by
 * phone and are typed with InAppRegisterTest's box helper. The check test also covers inline
 * errors, refusal dialogs and the code screen's message text, and counts text watchers before and
 * after typing.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static vn.tellenix.xuanhung.InAppLoginTest.screen;
import static vn.tellenix.xuanhung.LoginTest.answerDialog;
import static vn.tellenix.xuanhung.LoginTest.click;
import static vn.tellenix.xuanhung.LoginTest.type;

import android.view.View;

import org.junit.Test;

import app.account.ui.ForgetPasswordFragment;
import app.account.ui.ForgetPasswordValidateFragment;
import app.account.ui.MainPageFragment;
import app.account.ui.UpdatePasswordFragment;
import app.databinding.LoginFormBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.RegisterBinding;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Forgot password inside the home screen: screen 33's link, then 34 (phone), 35 (code), 36 (new password), back to 33. */
public class InAppForgotPasswordTest extends AppTest {

    @Test
    public void resetPasswordFromHome() throws Exception {
        LoginTest.account("0977000001", "oldpass", true);
        HomePageActivity home = InAppLoginTest.guestHome();
        MainPageFragment gate = InAppLoginTest.openLoginGate(home);
        // The login action text on the gate's SignUpBinding must lead to screen 34.
        click(((app.databinding.SignUpBinding) gate.binding).textLoginAction);
        assertEquals(34, home.navigator.currentScreen);

        LoginFormBinding phone = (LoginFormBinding) ((ForgetPasswordFragment) screen(home)).binding;
        type(phone.mboundView21, "0977000001");
        click(phone.btnAction);
        // Code screen 35 appears only after the server has answered the phone, hence the poll.
        waitFor(() -> home.navigator.currentScreen == 35);

        ForgetPasswordValidateFragment code = (ForgetPasswordValidateFragment) screen(home);
        // Types the code the server last issued for this phone.
        InAppRegisterTest.typeCode(code.binding.getRoot(), server.lastCode("0977000001"));
        click(code.binding.submitButton);
        waitFor(() -> home.navigator.currentScreen == 36);

        UpdatePasswordFragment update = (UpdatePasswordFragment) screen(home);
        type(update.binding.getRoot().findViewById(R.id.edt_new_password), "newpass");
        type(update.binding.getRoot().findViewById(R.id.edt_retype_password), "newpass");
        click(update.binding.submitButton);
        // After the success dialog the app is back on 33, where the new password must log in and
        // reach screen 11.
        assertEquals("Bạn đã đổi mật khẩu thành công", answerDialog());
        assertEquals(33, home.navigator.currentScreen);

        MainPageFragment again = (MainPageFragment) screen(home);
        type(again.binding.editLoginAccount, "0977000001");
        type(again.binding.editLoginPassword, "newpass");
        click(again.binding.buttonSubmit);
        waitFor(() -> home.navigator.currentScreen == 11);
    }

    @Test
    public void eachStepShowsItsCheck() throws Exception {
        LoginTest.account("0977000002", "oldpass", true);
        HomePageActivity home = InAppLoginTest.guestHome();
        click(((app.databinding.SignUpBinding) InAppLoginTest.openLoginGate(home).binding).textLoginAction);
        LoginFormBinding phone = (LoginFormBinding) ((ForgetPasswordFragment) screen(home)).binding;
        type(phone.mboundView21, "0977");
        // A four-digit number keeps btnAction disabled.
        assertFalse(phone.btnAction.isEnabled());
        type(phone.mboundView21, "0977000009");
        click(phone.btnAction);
        // A well-formed number that has no account is refused by a dialog.
        assertEquals("Số điện thoại chưa được đăng ký", answerDialog());
        type(phone.mboundView21, "0977"); // after the refusal, a wrong number says so
        // mboundView3 must now be visible for the short number.
        assertEquals(View.VISIBLE, phone.mboundView3.getVisibility());
        type(phone.mboundView21, "0977000002");
        click(phone.btnAction);
        waitFor(() -> home.navigator.currentScreen == 35);

        ForgetPasswordValidateFragment code = (ForgetPasswordValidateFragment) screen(home);
        String right = server.lastCode("0977000002");
        // The wrong code is 000000, or 111111 when 000000 is right. Its refusal appears in
        // messageText instead of a dialog, so that text is polled.
        InAppRegisterTest.typeCode(code.binding.getRoot(), right.equals("000000") ? "111111" : "000000");
        click(code.binding.submitButton);
        OtpVerifyBinding codeForm = (OtpVerifyBinding) code.binding;
        waitFor(() -> "Mã xác thực không đúng".equals(codeForm.messageText.getText().toString()));
        InAppRegisterTest.typeCode(code.binding.getRoot(), right);
        click(code.binding.submitButton);
        waitFor(() -> home.navigator.currentScreen == 36);

        UpdatePasswordFragment update = (UpdatePasswordFragment) screen(home);
        RegisterBinding form = (RegisterBinding) update.binding;
        // Counted before typing, to compare after both fields are filled.
        int watchers = watchers(update.binding.getRoot().findViewById(R.id.edt_new_password));
        type(update.binding.getRoot().findViewById(R.id.edt_new_password), "newpass");
        // The retype is one letter short, so submit stays disabled and errorTextSecond shows.
        type(update.binding.getRoot().findViewById(R.id.edt_retype_password), "newpas");
        assertEquals(watchers, watchers(update.binding.getRoot().findViewById(R.id.edt_new_password))); // each keystroke's pass leaves just one
        assertFalse(form.submitButton.isEnabled());
        assertEquals(View.VISIBLE, form.errorTextSecond.getVisibility());
    }
}
