/*
 * Works through a table of screen numbers and arguments. For each screen, a signed-in home
 * activity opens it, saves its state through the normal stop sequence and passes that state
 * through a Parcel. A new activity is then set up from that state and must land on screen 10. The
 * booking, service and product bundles carry parcelables as arguments.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.model.ArticleSummary;
import app.model.BookingInfo;
import app.model.ItemModel;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** The system stops the app on a screen and later makes it anew from its saved state (after a rotation, or after it ended the process): the app comes back, on the home screen. */
public class RestoreTest extends BookingJobTest {

    private static Bundle args(String... pairs) {
        Bundle args = new Bundle();
        // Reads the strings as key, value pairs; an odd count would throw on the last key.
        for (int i = 0; i < pairs.length; i += 2) args.putString(pairs[i], pairs[i + 1]);
        return args;
    }

    @Test
    public void everyScreenComesBackFromItsSavedState() throws Exception {
        signUp("0911000701", "Hồng");
        signIn("0911000701", "Hồng");
        Intent start = homeIntent();

        BookingInfo booking = new BookingInfo();
        booking.setService("201", "Dịch vụ");
        booking.branchId = "1";
        Bundle withBooking = new Bundle();
        withBooking.putParcelable("BUNDLE_BOOKING", booking);
        ItemModel service = new ItemModel();
        service.id = "201";
        ArrayList<ItemModel> services = new ArrayList<>();
        services.add(service);
        Bundle withService = new Bundle();
        withService.putParcelableArrayList("BUNDLE_SERVICE", services);
        Bundle withProduct = new Bundle();
        withProduct.putParcelable("BUNDLE_PRODUCTS", new ArticleSummary());
        // Each row pairs a screen number with the arguments openPage gets; 31 gets none.
        Object[][] screens = {
                {31, null}, {32, withService}, {33, new Bundle()}, {34, new Bundle()}, {35, args("BUNDLE_PHONE_NUMBER", "0911000701")},
                {36, args("BUNDLE_PHONE_NUMBER", "0911000701", "BUNDLE_PASSCODE", "123456")}, {37, args("BUNDLE_PHONE_NUMBER", "0911000701")},
                {42, withBooking}, {43, withBooking}, {44, withBooking}, {45, new Bundle()}, {62, args("BUNDLE_PHONE", "0911000701")},
                {63, args("BUNDLE_PHONE", "0911000709", "PASSWORD", PASSWORD)}, {72, withProduct}};
        for (Object[] screen : screens) {
            // A fresh activity for every screen, all from the same intent.
            ActivityController<HomePageActivity> shown = Robolectric.buildActivity(HomePageActivity.class, start).setup();
            shown.get().openPage((Integer) screen[0], (Bundle) screen[1]);
            settle();
            Bundle saved = new Bundle();
            // Pause, stop, save and destroy, in the order the system uses before ending an
            // activity.
            shown.pause().stop().saveInstanceState(saved).destroy();
            Parcel parcel = Parcel.obtain(); // what the system keeps of the process
            saved.writeToParcel(parcel, 0);
            // The parcel must be rewound before reading; the round trip makes every saved value go
            // through writing and reading.
            parcel.setDataPosition(0);
            Bundle restored = parcel.readBundle(getClass().getClassLoader());
            HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class, start).setup(restored).get();
            // The message names the screen that failed.
            assertEquals("from screen " + screen[0], 10, again.navigator.currentScreen);
        }
    }
}
