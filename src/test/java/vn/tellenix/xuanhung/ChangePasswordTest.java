/*
 * Tests of the change password screen (64), reached by signing in as Lan and tapping the menu row
 * at index 2. The type helper sets a field and idles so the screen's listeners update the button.
 * logsIn calls the login API straight against the stub server to show which password works after
 * each change.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;

import app.account.ui.ChangePasswordFragment;
import app.api.ApiClient;
import app.api.ApiService;

/** Change password (64): current, new and retype → account/update-current-password; the server's message on a wrong current password. */
public class ChangePasswordTest extends SignedInTest {

    private ChangePasswordFragment openChangePassword() throws Exception {
        startSignedIn("Lan");
        openMenu();
        tapMenuRow(2);
        return (ChangePasswordFragment) screen();
    }

    private void type(int id, String text) {
        ((EditText) screen().requireView().findViewById(id)).setText(text);
        // Idling lets the text listeners run, so the button state is current before it is
        // asserted.
        idle();
    }

    private boolean logsIn(String password) throws Exception {
        ApiService api = ApiClient.getRetrofit(server.baseUrl()).create(ApiService.class);
        // Reads the "success" flag of the raw login response body.
        return new JSONObject(api.login(phone, password).blockingFirst().body().string()).getBoolean("success");
    }

    @Test
    public void changePassword() throws Exception {
        ChangePasswordFragment screen = openChangePassword();
        type(R.id.edt_password, PASSWORD);
        type(R.id.edt_new_password, "moi12345");
        type(R.id.edt_retype_password, "moi12345");
        // Clicks directly; the tests read the result only from the dialog and the server.
        screen.binding.mLoginButton.performClick();
        assertEquals("Thay đổi mật khẩu thành công", dialogText(R.id.tv_content));
        // The new password logs in and the old one no longer does.
        assertTrue(logsIn("moi12345"));
        assertFalse(logsIn(PASSWORD));
    }

    /** The button waits for a current and a new password of 6 or more and an equal retype; a wrong current password shows the server's message. */
    @Test
    public void changePasswordRulesAndWrongCurrentPassword() throws Exception {
        ChangePasswordFragment screen = openChangePassword();
        type(R.id.edt_new_password, "moi12345");
        type(R.id.edt_retype_password, "moi12345");
        // With no current password, matching new passwords alone keep the button off.
        assertFalse(screen.binding.mLoginButton.isEnabled());
        // "sai123" has six characters, enough for the current password, but the five-character
        // mismatch "moi1234" still keeps the button off.
        type(R.id.edt_password, "sai123");
        type(R.id.edt_retype_password, "moi1234");
        assertFalse(screen.binding.mLoginButton.isEnabled());
        type(R.id.edt_retype_password, "moi12345");
        assertTrue(screen.binding.mLoginButton.isEnabled());
        screen.binding.mLoginButton.performClick();
        assertEquals("Mật khẩu hiện tại không đúng", dialogText(R.id.tv_content));
        // After the server refuses, the old password still works.
        assertTrue(logsIn(PASSWORD));
    }
}
