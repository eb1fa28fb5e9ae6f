/*
 * Opens the app as a guest by tapping the parent of tv_skip on the login activity, then reaches
 * the in-app login fragment by tapping the home avatar and checking that it lands on screen 33.
 * The other in-app tests reuse both helpers. screen() reads whatever fragment fills frame_layout.
 * The tests fill the gate's SignUpBinding fields and submit. They then check either the move to
 * account screen 11 with the server's token saved, or the inline errors and refusal dialogs.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.tellenix.xuanhung.LoginTest.click;
import static vn.tellenix.xuanhung.LoginTest.type;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import app.account.ui.AccountMenuFragment;
import app.account.ui.HomeFragment;
import app.account.ui.MainPageFragment;
import app.databinding.HomePageBindingImpl;
import app.databinding.SignUpBinding;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;

/** Log in inside the home screen: a guest opening a member-only screen logs in on screen 33 and goes on to it. */
public class InAppLoginTest extends AppTest {

    /** The app opened as a guest (skipping the login screen). */
    static HomePageActivity guestHome() {
        MainPageActivity login = LoginTest.start(MainPageActivity.class);
        // The tap goes to tv_skip's parent rather than to the text itself.
        click((android.view.View) login.findViewById(R.id.tv_skip).getParent());
        return LoginTest.next(login, HomePageActivity.class);
    }

    static Fragment screen(HomePageActivity home) {
        // Returns the fragment now in frame_layout, or null if there is none; callers cast it to
        // the screen they expect.
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** The guest taps the account button of the home screen and gets the in-app login screen. */
    static MainPageFragment openLoginGate(HomePageActivity home) {
        // This needs a guest; for a member the avatar opens 11 directly, as HomeTest shows.
        click(((HomePageBindingImpl) ((HomeFragment) screen(home)).binding).avatarImage);
        assertEquals(33, home.navigator.currentScreen);
        return (MainPageFragment) screen(home);
    }

    @Test
    public void logInFromHome() throws Exception {
        LoginTest.account("0955000001", "secret5", true);
        HomePageActivity home = guestHome();
        MainPageFragment gate = openLoginGate(home);
        type(gate.binding.editLoginAccount, "0955000001");
        type(gate.binding.editLoginPassword, "secret5");
        click(gate.binding.buttonSubmit);
        // The login reply arrives asynchronously, so the screen is polled until it reaches 11, the
        // account screen the avatar asked for.
        waitFor(() -> home.navigator.currentScreen == 11);
        assertTrue(screen(home) instanceof AccountMenuFragment);
        // The saved token must equal the one the server holds for the account, stored under "KEY
        // TOKEN", and the user type must change from the guest's 1 to 2.
        assertEquals(server.accountOf("0955000001").get("token_user").getAsString(), LoginTest.prefs().getString("KEY TOKEN", ""));
        assertEquals(2, LoginTest.prefs().getInt("KEY_USER_TYPE", 0));
    }

    @Test
    public void gateShowsItsChecks() throws Exception {
        LoginTest.account("0955000002", "secret5", true);
        HomePageActivity home = guestHome();
        MainPageFragment gate = openLoginGate(home);
        SignUpBinding form = (SignUpBinding) gate.binding;
        // Counted on editName before any typing and compared at the end.
        int watchers = watchers(form.editName);
        // A five-digit account is refused inline: submit is disabled and textLoginAccountError
        // shows.
        type(form.editLoginAccount, "12345");
        type(form.editLoginPassword, "secret5");
        assertFalse(form.buttonSubmit.isEnabled());
        assertEquals(View.VISIBLE, form.textLoginAccountError.getVisibility());
        type(form.editLoginAccount, "0955000002");
        // A known phone with a wrong password gets past the form and is refused by the server's
        // dialog.
        type(form.editLoginPassword, "wrong!!");
        click(form.buttonSubmit);
        assertEquals("Mật khẩu không đúng", LoginTest.answerDialog());

        // Switches the same binding to its sign-up tab, to which the fields below belong.
        click(form.textSignUpTab);
        type(form.editName, "Hoa");
        type(form.editAccount, "0955000002");
        type(form.editPassword, "secret6");
        // A mismatched retype keeps submit off and shows textRePasswordError.
        type(form.editRePassword, "secret7");
        assertFalse(form.buttonSubmit.isEnabled());
        assertEquals(View.VISIBLE, form.textRePasswordError.getVisibility());
        type(form.editRePassword, "secret6");
        // Signing up an already registered phone is refused, and the screen stays on 33.
        click(form.buttonSubmit);
        assertEquals("Số điện thoại đã được đăng ký", LoginTest.answerDialog());
        assertEquals(33, home.navigator.currentScreen);
        assertEquals(watchers, watchers(form.editName)); // each keystroke's pass leaves just one
    }
}
