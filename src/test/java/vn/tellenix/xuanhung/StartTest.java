/*
 * Runs the splash screen and reads the activity it starts next. With empty preferences this must
 * be the login screen, and with a token stored under "KEY TOKEN" in the "local" preferences it
 * must be the home screen.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;
import vn.tellenix.xuanhung.activities.SlashScreenActivity;

/** The start: the launcher's splash screen opens the login screen without a stored token, the home screen with one. */
public class StartTest extends AppTest {

    private String screenAfterSplash() {
        SlashScreenActivity splash = Robolectric.buildActivity(SlashScreenActivity.class).setup().get();
        // Runs whatever the splash posted on the main looper within two seconds of virtual time,
        // so its next activity has been started before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        String screen = next.getComponent().getClassName();
        System.out.println("Screen reached: " + screen);
        return screen;
    }

    @Test
    public void startOpensLoginWithoutToken() {
        assertEquals(MainPageActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void startOpensHomeWithStoredToken() {
        // Mode 0 is MODE_PRIVATE, and commit writes at once, so the splash started afterwards
        // finds the token.
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("local", 0).edit().putString("KEY TOKEN", "t").commit();
        assertEquals(HomePageActivity.class.getName(), screenAfterSplash());
    }
}
