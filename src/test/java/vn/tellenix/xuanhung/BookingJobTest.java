package vn.tellenix.xuanhung;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.BookingDateFragment;
import app.account.ui.ServiceSelectFragment;
import app.databinding.BookingDetailBinding;
import app.databinding.BookingRowBinding;
import app.pager.PagesPagerAdapter;

import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.SlashScreenActivity;

/** Shared steps of the service and booking job tests, on a phone-sized screen: an account on the stub server, the home screen, what a screen shows, taps. */
@Config(qualifiers = "w411dp-h891dp")
public abstract class BookingJobTest extends AppTest {
    protected static final String PASSWORD = "matkhau1";

    /** Registers and confirms an account on the server, as the app's sign-up does. */
    protected static void signUp(String phone, String name) throws Exception {
        post("account/register", "name", name, "phone_number", phone, "password", PASSWORD, "confirm_password", PASSWORD,
                "birth_day", "01/02/1990", "phone_number_referral", "");
        post("account/confirm-verify-code", "phone_number", phone, "confirm_verify_code", server.lastCode(phone));
    }

    /** Signs the account in on the server and keeps its session as the app's login does (member, user type 2). */
    protected static void signIn(String phone, String name) throws Exception {
        String token = login(phone);
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setStep(2);
        prefs.save(0, token, phone, null, name, "01/02/1990", null);
        prefs.save();
    }

    protected static String login(String phone) throws Exception {
        return post("account/login", "phone_number", phone, "password", PASSWORD).getAsJsonObject("data").get("token_user").getAsString();
    }

    /** Another customer books a service at an hour, straight on the server. */
    protected static void bookedByAnother(String phone, String serviceId, String branchId, String date, String hour) throws Exception {
        signUp(phone, "Khách khác");
        post("booking/booking-service", "user_id", "0", "token", login(phone), "user_name", "Khách khác", "user_phone", phone, "os", "0",
                "booking", "[{\"service_id\":\"" + serviceId + "\",\"branch_id\":\"" + branchId + "\",\"date\":\"" + date
                        + "\",\"num_slot\":\"1\",\"hours\":[\"" + hour + "\"]}]");
    }

    /** The app's start with a stored session: the splash screen opens the home screen, which is returned. */
    protected static HomePageActivity home() {
        return open(HomePageActivity.class, homeIntent());
    }

    /** What the splash screen starts: the home screen. */
    protected static Intent homeIntent() {
        SlashScreenActivity splash = Robolectric.buildActivity(SlashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T screen(HomePageActivity home) {
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** The text of every visible TextView under view, one per line. */
    protected static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** On the service page (42), taps the category chip, then the service in this row of it, and continues to the date page (43). */
    protected static void chooseService(HomePageActivity home, int category, int row) throws Exception {
        ServiceSelectFragment page = screen(home);
        waitFor(() -> page.binding.mPager.getAdapter() != null);
        settle();
        tap(page.binding.mFeedList.getChildAt(category));
        RecyclerView services = ((PagesPagerAdapter) page.binding.mPager.getAdapter()).currentFragment.binding.recyclerItems;
        tap(services.getChildAt(row).findViewById(R.id.layout_header));
        tap(page.binding.mMenuButton);
        waitFor(() -> home.navigator.currentScreen == 43);
    }

    /** Picks the date in the page's date picker, as a user does, and waits for its slots. */
    protected static void pickDate(BookingDateFragment page, Calendar day) throws Exception {
        tap(((BookingDetailBinding) page.binding).messageView);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !page.loadingState.loading);
    }

    /** The slot of this hour on the date page (43). */
    protected static View slot(BookingDateFragment page, int hour) {
        RecyclerView slots = page.binding.rcvBranch;
        settle();
        return ((BookingRowBinding) DataBindingUtil.getBinding(slots.getChildAt(hour - 8 - (hour > 12 ? 1 : 0)))).rowLayout;
    }

    /** On the date page (43), picks the day and the hour and goes on to the cart (44). */
    protected static void chooseHour(HomePageActivity home, Calendar day, int hour) throws Exception {
        BookingDateFragment page = screen(home);
        waitFor(() -> !page.loadingState.loading);
        pickDate(page, day);
        tap(slot(page, hour));
        tap(((BookingDetailBinding) page.binding).actionButton);
    }

    /** The dialog on screen: its text, and a tap on the button with this label. */
    protected static String dialogText() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        return content == null ? "" : content.getText().toString(); // a loading dialog may still be the latest
    }

    protected static void tapInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button first = dialog.findViewById(R.id.btn_positive);
        tap(first.getText().toString().equals(label) ? first : (Button) dialog.findViewById(R.id.btn_negative));
    }

    /** Lets the screen run its next frames: bindings run, the windows are laid out at the screen's size and drawn (which moves scrolling pages on). */
    protected static void settle() {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                if (root.getWidth() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** Taps a view as a user does: one that the laid-out screen shows and that is enabled. */
    protected static void tap(View view) {
        settle();
        assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(new Rect()));
        assertTrue("disabled: " + view, view.isEnabled());
        assertTrue("nothing answers: " + view, view.performClick());
        settle();
    }
}
