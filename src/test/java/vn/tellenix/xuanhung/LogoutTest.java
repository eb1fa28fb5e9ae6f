/*
 * Both answers are tried in one session, and in this order, since accepting ends the session.
 * askToLogOut opens the question each time and checks its wording. The token read at the start is
 * the yardstick for the refusal.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.AccountMenuFragment;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.MainPageActivity;

/** Log out from the account menu: "KHÔNG" keeps the user signed in; "CÓ" ends the session on the server and here, and opens the login screen. */
public class LogoutTest extends SignedInTest {

    /**
     * Taps the account menu's button, checks the wording and returns the confirmation dialog; the
     * menu screen must be current.
     */
    private Dialog askToLogOut() throws Exception {
        ((AccountMenuFragment) screen()).binding.button.performClick();
        assertEquals("Bạn muốn đăng xuất tài khoản ?", dialogText(R.id.tv_content));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logout() throws Exception {
        startSignedIn("Lan");
        openMenu();
        String token = new AppPreferences(home).getToken();

        Dialog question = askToLogOut();
        // The positive button carries "KHÔNG", so it is the one that keeps the session; the
        // negative one carries "CÓ".
        assertEquals("KHÔNG", text(question.findViewById(R.id.btn_positive)));
        click(question, R.id.btn_positive);
        assertFalse(question.isShowing());
        assertEquals(11, home.navigator.currentScreen);
        assertEquals(token, new AppPreferences(home).getToken());
        assertEquals(token, server.accountOf(phone).get("token_user").getAsString());

        question = askToLogOut();
        assertEquals("CÓ", text(question.findViewById(R.id.btn_negative)));
        click(question, R.id.btn_negative);
        // The local token is cleared at once, while the server's copy is only awaited at the end.
        assertEquals("", new AppPreferences(home).getToken());
        assertEquals(MainPageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        waitFor(() -> server.accountOf(phone).get("token_user").isJsonNull());
    }
}
