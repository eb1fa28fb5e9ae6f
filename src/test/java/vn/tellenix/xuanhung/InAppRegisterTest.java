/*
 * Registers a new phone from the guest's in-app gate, then passes code screen 37, first with a
 * wrong code and then with the right SMS code taken from the fake server. codeBoxes and typeCode
 * find the six digit fields by position inside layout_verify, and the in-app forgot-password test
 * uses them as well. The test first sleeps until the server records a code for the phone. It then
 * polls for screen 37 and for the fresh code that this screen requests.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.tellenix.xuanhung.InAppLoginTest.screen;
import static vn.tellenix.xuanhung.LoginTest.click;
import static vn.tellenix.xuanhung.LoginTest.type;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;

import app.account.ui.AccountMenuFragment;
import app.account.ui.MainPageFragment;
import app.account.ui.VerifyRegisterFragment;
import app.databinding.VerifyFormBinding3;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/**
 * Register and verify inside the home screen: a guest registers on screen 33, types the SMS code on screen 37
 * and goes on to the screen it wanted.
 */
public class InAppRegisterTest extends AppTest {

    /** The six code boxes of a code screen, left to right. */
    static EditText[] codeBoxes(View root) {
        // The boxes are the first six children of the first child of layout_verify, so the layout
        // must keep that nesting and order. Any other child type fails the EditText cast.
        ViewGroup row = (ViewGroup) ((ViewGroup) root.findViewById(R.id.layout_verify)).getChildAt(0);
        EditText[] boxes = new EditText[6];
        for (int i = 0; i < 6; i++) boxes[i] = (EditText) row.getChildAt(i);
        return boxes;
    }

    static void typeCode(View root, String code) {
        EditText[] boxes = codeBoxes(root);
        // Gives one character to each box; a code shorter than six characters throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) type(boxes[i], code.substring(i, i + 1));
    }

    @Test
    public void registerAndVerifyFromHome() throws Exception {
        HomePageActivity home = InAppLoginTest.guestHome();
        MainPageFragment gate = InAppLoginTest.openLoginGate(home);
        click(gate.binding.textSignUpTab);
        type(gate.binding.editName, "Hoa");
        type(gate.binding.editAccount, "0966000001");
        type(gate.binding.editPassword, "secret6");
        type(gate.binding.editRePassword, "secret6");
        // Changing the first password after the retype also disables submit, so the match is
        // checked whichever field changes.
        type(gate.binding.editPassword, "secret7"); // the retyped password no longer matches
        assertFalse(gate.binding.buttonSubmit.isEnabled());
        type(gate.binding.editPassword, "secret6");
        gate.binding.buttonSubmit.performClick();
        // Sleeps at most 500 times for 20 ms, about ten seconds, and goes on even if no code has
        // arrived by then.
        for (int i = 0; i < 500 && server.lastCode("0966000001") == null; i++) Thread.sleep(20); // the reply waits on the main thread
        // Keeps the registration's code so the poll below can tell when screen 37 has asked for a
        // new one.
        String sent = server.lastCode("0966000001");
        waitFor(() -> home.navigator.currentScreen == 37);
        VerifyRegisterFragment verify = (VerifyRegisterFragment) screen(home);
        waitFor(() -> !sent.equals(server.lastCode("0966000001"))); // screen 37 asks for a fresh code
        // The wrong code is 000000, or 111111 when 000000 is the fresh code. Its refusal shows as
        // subtitleView text rather than a dialog.
        typeCode(verify.binding.getRoot(), "000000".equals(server.lastCode("0966000001")) ? "111111" : "000000");
        click(verify.binding.submitButton);
        waitFor(() -> "Sai mã xác thực".equals(((VerifyFormBinding3) verify.binding).subtitleView.getText().toString()));

        // With the fresh code the server marks the account confirmed, its token is saved and the
        // app goes on to 11.
        typeCode(verify.binding.getRoot(), server.lastCode("0966000001"));
        click(verify.binding.submitButton);
        waitFor(() -> home.navigator.currentScreen == 11);
        assertTrue(screen(home) instanceof AccountMenuFragment);
        assertTrue(server.accountOf("0966000001").get("confirmed").getAsBoolean());
        assertEquals(server.accountOf("0966000001").get("token_user").getAsString(), LoginTest.prefs().getString("KEY TOKEN", ""));
    }
}
