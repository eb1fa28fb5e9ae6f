package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;

/** Skip as a guest: "Bỏ qua" on the login screen opens the home screen as a guest (user type 1). */
public class GuestTest extends AppTest {

    @Test
    public void skipAsGuest() throws Exception {
        MainPageActivity login = LoginTest.start(MainPageActivity.class);
        LoginTest.click((android.view.View) login.findViewById(R.id.tv_skip).getParent());
        LoginTest.next(login, HomePageActivity.class);
        assertEquals(1, LoginTest.prefs().getInt("KEY_USER_TYPE", 0));
    }
}
