/*
 * Works against the test server: sign-ins and bookings are posted to it, and unread counts are
 * read straight from its notification endpoint. The list activity is opened from a freshly built
 * home screen each time. The main test reads both rows and opens each target, watching the unread
 * count fall from 2 to 1 to 0. The other two tests cover a guest and a token that a later login
 * replaced.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ArticleDetailBinding;
import app.databinding.ServiceDetailBinding;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListNotifyActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;
import vn.tellenix.xuanhung.activities.NotifyDetailActivity;

/** The notifications: the list opened from home, a row's detail (marked read), a guest's login button, a refused session. */
public class NotificationsTest extends AppTest {

    /** Taps the home screen's bell and opens the list it starts. */
    static ListNotifyActivity openFromHome() {
        // Home is built with setup() each time; the bell's intent is replayed into a visible list
        // activity so its RecyclerView lays out rows.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        HomeTest.homeScreen(home).thumbOne.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ListNotifyActivity.class, intent).setup().visible().get();
    }

    static String rowTitle(RecyclerView rows, int i) {
        // Needs the row laid out, or the view holder is null; the title is the first child of the
        // second child of the row's first child.
        View row = rows.findViewHolderForAdapterPosition(i).itemView;
        return ((TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    static int unread(JsonObject user) {
        // Asks the server for the user's unread count with their id and token; any failure becomes
        // an AssertionError, so unread declares no checked exception.
        try {
            return post("notification/count-notification", "user_id", user.get("id").getAsString(),
                    "token", user.get("token_user").getAsString()).get("data").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void notifications() throws Exception {
        JsonObject user = HomeTest.signIn("Hoa", "0911000004");
        // The booking adds a second notification, listed above the welcome one.
        post("booking_events", "user_name", "Hoa", "user_phone", "0911000004", "event_id", "2");
        ListNotifyActivity list = openFromHome();
        RecyclerView rows = list.binding.rcvList;
        // Rows load asynchronously; two children means both notifications are bound.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertEquals("Đăng ký sự kiện", rowTitle(rows, 0));
        assertEquals("Chào mừng Hoa", rowTitle(rows, 1));

        rows.getChildAt(0).performClick();
        // The event row starts an activity whose "BUNDLE" extra holds the event id and an is-event
        // flag.
        Bundle event = shadowOf(list).getNextStartedActivity().getBundleExtra("BUNDLE");
        assertEquals("2", event.getString("BUNDLE_EVENT_ID"));
        assertTrue(event.getBoolean("BUNDLE_IS_EVENT"));

        rows.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NotifyDetailActivity.class.getName(), intent.getComponent().getClassName());
        NotifyDetailActivity detail = Robolectric.buildActivity(NotifyDetailActivity.class, intent).setup().get();
        // The detail's binding is found from the first child of the content view; its title view
        // and the HTML body loaded into its WebView are checked.
        ArticleDetailBinding shown = (ArticleDetailBinding) DataBindingUtil.findBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Chào mừng Hoa", shown.mboundView5.getText().toString());
        assertTrue(shadowOf(shown.mboundView7).getLastLoadDataWithBaseURL().data.contains("Quà chào mừng đã có trong ví của bạn."));
        // Opening the welcome detail marks it read: 2 unread become 1.
        waitFor(() -> unread(user) == 1);

        Bundle args = new Bundle();
        args.putAll(event);
        // The event detail is built directly, with a copy of that bundle as its extra.
        EventDetailActivity eventDetail = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("BUNDLE", args)).setup().get();
        waitFor(() -> eventDetail.viewModel.event != null);
        assertEquals("Workshop chăm sóc tóc", eventDetail.viewModel.event.title);
        // Loading the event marks the event notification read, leaving 0.
        waitFor(() -> unread(user) == 0);
    }

    @Test
    public void guestSeesLoginButton() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Saved step 1 with nobody signed in leaves the user a guest.
        prefs.setStep(1);
        prefs.save();
        ListNotifyActivity list = openFromHome();
        ServiceDetailBinding b = (ServiceDetailBinding) list.binding;
        // Guests see the login prompt in place of the list, and its button opens the login screen.
        assertEquals(View.VISIBLE, b.mboundView2.getVisibility());
        assertEquals(View.GONE, b.rcvList.getVisibility());
        b.mboundView3.performClick();
        assertEquals(MainPageActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sessionRefusedSendsToLogin() throws Exception {
        HomeTest.signIn("Cuc", "0911000005");
        // Logging in again on the server replaces the token this app holds, so the list's request
        // is refused.
        post("account/login", "phone_number", "0911000005", "password", "secret1"); // signed in elsewhere
        ListNotifyActivity list = openFromHome();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView text = dialog.findViewById(R.id.tv_content);
        assertEquals("Tài khoản của bạn đang được login từ 1 thiết bị khác", text.getText().toString());
        // Accepting the dialog sends the user to login, finishes the list and clears the saved
        // token.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(MainPageActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
        assertEquals("", new AppPreferences(list).getToken());
    }
}
