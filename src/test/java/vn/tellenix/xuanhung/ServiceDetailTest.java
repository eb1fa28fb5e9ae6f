/*
 * Checks screen 32 for a member, for a guest and for a service without a price. All three tests
 * open the detail through openDetail, which hands over a one-item list and position 0 the way a
 * list tap does, then waits for the presenter's loaded images. A member's "book" tap leads to 42
 * with the service id in the booking. A guest's tap leads to sign-in at 33, carrying 42 as the
 * next page and the booking.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.account.ui.MainPageFragment;
import app.account.ui.ServiceDetailFragment;
import app.account.ui.ServiceSelectFragment;
import app.databinding.RegisterPriceBinding;
import app.model.BookingInfo;
import app.model.ItemModel;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Service detail (32): name, price, images and description from the server; "book" goes to 42, a guest signs in at 33 first. */
public class ServiceDetailTest extends BookingJobTest {

    /** Opens the detail as a tap in the service lists does, with the listed item. */
    private static ServiceDetailFragment openDetail(HomePageActivity home, String id, String name) throws Exception {
        // Only the id and name are set here, so the price, images and description checked by the
        // tests come from the screen's own loading, not from this item.
        ItemModel listed = new ItemModel();
        listed.id = id;
        listed.name = name;
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(listed);
        Bundle args = new Bundle();
        args.putParcelableArrayList("BUNDLE_SERVICE", list);
        // Position 0 points at the single item in the list just built.
        args.putInt("BUNDLE_SERVICE_SELECT_POSITION", 0);
        home.openPage(32, args);
        ServiceDetailFragment page = screen(home);
        // Waits until the images are non-null, then flushes pending data binding so the text views
        // hold the loaded values before the caller reads them.
        waitFor(() -> page.detailPresenter.item.images != null);
        page.binding.executePendingBindings();
        return page;
    }

    @Test
    public void memberSeesTheServiceAndBooksIt() throws Exception {
        signUp("0911000101", "Lan");
        signIn("0911000101", "Lan");
        HomePageActivity home = home();
        ServiceDetailFragment page = openDetail(home, "101", "Chăm sóc da mặt cơ bản");
        assertEquals("Chăm sóc da mặt cơ bản", page.binding.titleView.getText().toString());
        // The price is read from dateView: "250,000 đ" here, with comma grouping and a trailing đ,
        // and "Liên hệ" in the third test, where the service has no price.
        assertEquals("250,000 đ", page.binding.dateView.getText().toString());
        assertEquals(2, page.detailPresenter.item.images.size());
        // The description is loaded into the WebView as data with a base URL, so the shadow's last
        // loaded data is searched for a phrase from it.
        assertTrue(shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data.contains("tẩy tế bào chết"));

        tap(((RegisterPriceBinding) page.binding).registerButton);
        assertEquals(42, home.navigator.currentScreen);
        assertEquals("101", ((ServiceSelectFragment) screen(home)).booking.serviceId);
    }

    @Test
    public void guestIsSentToSignInWithTheServiceToBook() throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Step 1 is stored with no session, and the home activity is built directly rather than
        // through the splash screen.
        prefs.setStep(1);
        prefs.save();
        // A guest reaches the home screen through "skip" on the login screen, with no session
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ServiceDetailFragment page = openDetail(home, "101", "Chăm sóc da mặt cơ bản");
        tap(((RegisterPriceBinding) page.binding).registerButton);
        assertEquals(33, home.navigator.currentScreen);

        // The sign-in screen receives a bundle with the page to open next (42) and the booking
        // holding service 101.
        Bundle args = ((MainPageFragment) screen(home)).args;
        assertEquals(42, args.getInt("BUNDLE_NEXT_PAGE"));
        assertEquals("101", ((BookingInfo) args.getParcelable("BUNDLE_BOOKING")).serviceId);
    }

    @Test
    public void aServiceWithoutPriceShowsContact() throws Exception {
        signUp("0911000103", "Yến");
        signIn("0911000103", "Yến");
        ServiceDetailFragment page = openDetail(home(), "102", "Trị mụn chuyên sâu");
        assertEquals("Trị mụn chuyên sâu", page.binding.titleView.getText().toString());
        assertEquals("Liên hệ", page.binding.dateView.getText().toString());
    }
}
