/*
 * Sets up a signed-in member by calling the fake server's register and confirm endpoints and
 * writing the returned id and token into AppPreferences, then drives HomePageActivity in
 * Robolectric. screen() returns the first fragment the activity holds, and homeScreen() returns
 * its binding, which is fetched again after each navigation. Screens are integers on
 * activity.navigator, with 10 for home. The tests check currentScreen and the backStack list after
 * openPage, openTab, goBack and onBackPressed. A guest (step 1) is routed to screen 33, with the
 * intended screen stored as BUNDLE_NEXT_PAGE.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.account.ui.HomeFragment;
import app.account.ui.MainPageFragment;
import app.databinding.HomePageBindingImpl;
import app.model.EventInfo;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** The home screen (10): slider, hotline, cover popup, unread badge and the menu. */
public class HomeTest extends AppTest {

    /** A member registered and confirmed on the server, with the session the app keeps after signing in. */
    static JsonObject signIn(String name, String phone) throws Exception {
        // Registration and code confirmation both go to the fake server. The confirm call uses the
        // code that server last issued for the phone, and its data object supplies id and
        // token_user.
        post("account/register", "name", name, "phone_number", phone, "password", "secret1", "confirm_password", "secret1",
                "birth_day", "01/02/1990", "phone_number_referral", "");
        JsonObject user = post("account/confirm-verify-code", "phone_number", phone, "confirm_verify_code", server.lastCode(phone))
                .getAsJsonObject("data");
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Writes the server's id and token together with the phone, name and birthday sent above.
        // Step 2, unlike the step 1 of the guest test, makes the activity treat the user as a
        // member.
        prefs.save(user.get("id").getAsInt(), user.get("token_user").getAsString(), phone, "", name, "01/02/1990", "");
        prefs.setStep(2);
        prefs.save();
        return user;
    }

    /** The fragment of the screen the home activity shows. */
    @SuppressWarnings("unchecked")
    static <T> T screen(HomePageActivity activity) {
        // Takes the first fragment in the manager, so exactly one shown fragment is expected. The
        // caller's type argument decides the cast.
        return (T) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static HomePageBindingImpl homeScreen(HomePageActivity activity) {
        return (HomePageBindingImpl) HomeTest.<HomeFragment>screen(activity).binding;
    }

    @Test
    public void home() throws Exception {
        signIn("Lan", "0981000001");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        HomeFragment home = screen(activity);
        HomePageBindingImpl b = homeScreen(activity);
        // Waits until the home view model holds three bookings and has set its visible and
        // hasQuery flags, before the slider and badge are read.
        waitFor(() -> home.viewModel.bookings.size() == 3 && home.viewModel.visible && home.viewModel.hasQuery);
        // The slider shows one of three slide images, so the pattern accepts slide 1, 2 or 3.
        assertTrue(b.slider.getCurrentSlider().getUrl().matches("http://images.example/images/slide/[123].jpg"));
        // titleText is the unread badge; for this member it reads 1 and is visible.
        assertEquals("1", b.titleText.getText().toString());
        assertEquals(View.VISIBLE, b.titleText.getVisibility());
        assertEquals(View.VISIBLE, b.slideLayout.getVisibility());
        assertEquals("0901234567", home.prefs.preferences.getString("COMPANY_PHONE", ""));

        // thumbTwo must dial the company phone that the home screen stored under COMPANY_PHONE.
        b.thumbTwo.performClick();
        assertEquals("tel:0901234567", shadowOf(activity).getNextStartedActivity().getDataString());
        b.coverImage.performClick();
        Intent cover = shadowOf(activity).getNextStartedActivity();
        assertEquals("Khai trương chi nhánh Thủ Đức",
                cover.getBundleExtra("BUNDLE").<EventInfo>getParcelable("BUNDLE_EVENT").title);
        // Once the main looper has run the queued work, slideLayout must be GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.slideLayout.getVisibility());

        // Each menu view maps to the screen at the same index: cardSix 31, avatarImage 11,
        // cardFive 71, subtitleText 51, cardOne 44. Back must return to 10 after each one.
        int[] screens = {31, 11, 71, 51, 44};
        for (int i = 0; i < screens.length; i++) {
            HomePageBindingImpl menu = homeScreen(activity);
            // The binding is fetched again on each pass, so the click goes to the views currently
            // shown.
            new View[] {menu.cardSix, menu.avatarImage, menu.cardFive, menu.subtitleText, menu.cardOne}[i].performClick();
            assertEquals(screens[i], activity.navigator.currentScreen);
            activity.onBackPressed();
            assertEquals(10, activity.navigator.currentScreen);
        }
    }

    @Test
    public void guestIsSentToLogInFirst() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Step 1 marks a guest, so the badge stays GONE and member-only taps lead to login.
        prefs.setStep(1);
        prefs.save();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Each tapped view must open login screen 33 carrying its target: avatarImage 11,
        // actionButton 22, cardOne 44.
        int[] next = {11, 22, 44};
        for (int i = 0; i < next.length; i++) {
            HomePageBindingImpl b = homeScreen(activity);
            assertEquals(View.GONE, b.titleText.getVisibility());
            new View[] {b.avatarImage, b.actionButton, b.cardOne}[i].performClick();
            assertEquals(33, activity.navigator.currentScreen);
            assertEquals(next[i], HomeTest.<MainPageFragment>screen(activity).args.getInt("BUNDLE_NEXT_PAGE"));
            activity.onBackPressed();
        }
    }

    @Test
    public void screenBackStack() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // openPage pushes onto backStack, which starts from home's 10.
        activity.openPage(71, null);
        activity.openPage(51, null);
        assertEquals(Arrays.asList(10, 71, 51), activity.navigator.backStack);
        activity.goBack(null);
        assertEquals(71, activity.navigator.currentScreen);
        assertEquals(Arrays.asList(10, 71), activity.navigator.backStack);

        Bundle next = new Bundle();
        next.putInt("BUNDLE_NEXT_PAGE", 51);
        // Opening 33 with a next page and then calling openTab(51) leaves 33 out of the stack,
        // which ends as 10, 71, 51.
        activity.openPage(33, next);
        activity.openTab(51, null);
        assertEquals(Arrays.asList(10, 71, 51), activity.navigator.backStack);

        // Two presses pass 71 and reach 10, and the third must leave the stack at just 10.
        activity.onBackPressed();
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(10, activity.navigator.currentScreen);
        assertEquals(Arrays.asList(10), activity.navigator.backStack);

        activity.openPage(71, null);
        // Opening home again cuts the stack back to 10 alone rather than pushing a second 10.
        activity.openPage(10, null);
        assertEquals(Arrays.asList(10), activity.navigator.backStack);
    }
}
