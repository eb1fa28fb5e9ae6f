/*
 * Drives the account menu as a signed-in user and as a guest. A signed-in user sees a greeting
 * with their name. Row 0 starts the notification activity, and each other row opens its screen,
 * from which back returns to the menu. A guest is sent to login instead, with the menu carried as
 * the next page.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.account.ui.AccountMenuFragment;
import app.account.ui.MainPageFragment;
import app.databinding.HeaderBinding;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListNotifyActivity;

/** Account menu (11): its rows open notifications, user info 61, change password 64, booking history 45 and prizes 21. */
public class AccountMenuTest extends SignedInTest {

    @Test
    public void accountMenuRowsOpenTheirScreens() throws Exception {
        startSignedIn("Lan");
        openMenu();
        assertEquals(11, home.navigator.currentScreen);
        assertEquals("Chào Lan", text(((HeaderBinding) ((AccountMenuFragment) screen()).binding).titleView));
        tapMenuRow(0);
        assertEquals(ListNotifyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Index 0 is only a placeholder: row 0 starts an activity rather than a screen, so the
        // loop starts at row 1.
        int[] screens = {0, 61, 64, 45, 21};
        for (int row = 1; row < screens.length; row++) {
            tapMenuRow(row);
            assertEquals(screens[row], home.navigator.currentScreen);
            home.onBackPressed();
            idle();
            assertEquals(11, home.navigator.currentScreen);
        }
    }

    /** A guest (user type 1, as "skip" stores it) is sent to log in (33), which then goes on to the menu (11). */
    @Test
    public void guestIsSentToLogInFromTheAccountButton() {
        // The guest type is written and applied before the activity is built, so the home page
        // sees the guest state from the start.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setStep(1);
        prefs.save();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        openMenu();
        assertEquals(33, home.navigator.currentScreen);
        assertEquals(11, ((MainPageFragment) screen()).args.getInt("BUNDLE_NEXT_PAGE"));
    }
}
