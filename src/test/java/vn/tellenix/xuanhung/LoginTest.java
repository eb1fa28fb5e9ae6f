package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;
import vn.tellenix.xuanhung.activities.SlashScreenActivity;
import vn.tellenix.xuanhung.activities.VerifyRegisterActivity;

/** Log in: on the login screen the user types phone and password and reaches the home screen. */
public class LoginTest extends AppTest {

    /** Launches the app and opens the screen the splash screen leads to. */
    static <T extends Activity> T start(Class<T> expected) {
        SlashScreenActivity splash = Robolectric.buildActivity(SlashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, expected);
    }

    /** Opens the activity the given one started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** Waits until the activity starts another one, then opens it. */
    static <T extends Activity> T awaitNext(Activity from, Class<T> expected) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog, reads it and taps its first button ("Đồng ý"), as the user does. */
    static String answerDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        click(dialog.findViewById(R.id.btn_positive));
        return text;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("local", 0);
    }

    /** An account registered at the server, confirmed by its SMS code when asked. */
    static void account(String phone, String password, boolean confirmed) throws Exception {
        post("account/register", "name", "Lan", "phone_number", phone, "password", password, "confirm_password", password);
        if (confirmed) post("account/confirm-verify-code", "phone_number", phone, "confirm_verify_code", server.lastCode(phone));
    }

    /** Types phone and password on the login tab and submits them. */
    static void logIn(MainPageActivity login, String phone, String password) {
        type(login.findViewById(R.id.edt_phone_login), phone);
        type(login.findViewById(R.id.edt_password_login), password);
        click(login.binding.mSubmitButton);
    }

    @Test
    public void logIn() throws Exception {
        account("0911000001", "secret1", true);
        int devices = server.devices().size();
        MainPageActivity login = start(MainPageActivity.class);
        logIn(login, "0911000001", "secret1");
        leaveAndComeBack(); // while the sign-in is on its way
        awaitNext(login, HomePageActivity.class);
        assertEquals(server.accountOf("0911000001").get("token_user").getAsString(), prefs().getString("KEY TOKEN", ""));
        assertEquals("Lan", prefs().getString("KEY_FULL_NAME", ""));
        assertEquals(2, prefs().getInt("KEY_USER_TYPE", 0));
        assertEquals(devices + 1, server.devices().size()); // the device is registered for notifications
        assertEquals(prefs().getString("UDID", ""), server.devices().get(devices).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void loginRefusesBadInputWrongPasswordAndSendsUnconfirmedToVerify() throws Exception {
        account("0911000002", "secret2", false);
        MainPageActivity login = start(MainPageActivity.class);
        type(login.findViewById(R.id.edt_phone_login), "12345");
        type(login.findViewById(R.id.edt_password_login), "secret2");
        assertFalse(login.binding.mSubmitButton.isEnabled());
        assertEquals(View.VISIBLE, ((app.databinding.RegisterFormBinding) login.binding).addressLabel.getVisibility());

        account("0911000003", "secret3", true);
        logIn(login, "0911000003", "wrong!!");
        assertEquals("Mật khẩu không đúng", answerDialog());
        assertEquals(0, prefs().getInt("KEY_USER_TYPE", 0));

        logIn(login, "0911000002", "secret2");
        VerifyRegisterActivity verify = awaitNext(login, VerifyRegisterActivity.class);
        assertEquals("0911000002", verify.phoneNumber);
    }
}
