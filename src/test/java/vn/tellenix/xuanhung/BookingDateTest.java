/*
 * Tests of the date-and-hour page (43). openDate opens it with a booking that carries only a
 * service and a branch, and waits until the slots have loaded. The first test checks today's slot
 * statuses against the clock. It then picks a date a week ahead on which another customer holds
 * 10:00, and checks statuses, selection, quantity and the hand-off to the cart (44). The second
 * test picks a day on which the branch is closed, and checks that a message replaces the slot
 * list.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import app.databinding.BookingRowBinding;
import androidx.databinding.DataBindingUtil;
import org.junit.Test;

import app.account.ui.BookingConfirmFragment;
import app.account.ui.BookingDateFragment;
import app.booking.FlagState;
import app.databinding.BookingDetailBinding;
import app.model.BookingInfo;
import app.util.DateFormatter;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Pick the date and hour (43): today first, a picked date reloads the slots; past and taken hours can't be picked. */
public class BookingDateTest extends BookingJobTest {

    private static BookingDateFragment openDate(HomePageActivity home, String serviceId, String branchId) throws Exception {
        BookingInfo booking = new BookingInfo();
        booking.setService(serviceId, "Dịch vụ");
        booking.branchId = branchId;
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_BOOKING", booking);
        home.openPage(43, args);
        BookingDateFragment page = screen(home);
        // The slots come from the server, so statuses are read only after loading ends.
        waitFor(() -> !page.loadingState.loading);
        return page;
    }

    @Test
    public void pickDateAndHour() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 7);
        String date = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        // The other customer's 10:00 booking is made on the server before the test user signs in.
        bookedByAnother("0911000302", "201", "1", date, "10");
        signUp("0911000301", "Cúc");
        signIn("0911000301", "Cúc");
        HomePageActivity home = home();
        BookingDateFragment page = openDate(home, "201", "1");
        BookingDetailBinding form = (BookingDetailBinding) page.binding;
        String today = DateFormatter.getInstance().getToday();
        assertEquals(DateFormatter.getInstance().formatDay(today) + ", " + today, form.messageView.getText().toString());
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (FlagState slot : page.dates) {
            int hour = Integer.parseInt(slot.model.hour);
            // Today every slot at or before the current hour has status 4 and every later one has
            // status 1. For example, at 11:20 slot 11 gives 11 <= 11, so status 4, and slot 12
            // gives status 1.
            assertEquals("hour " + hour, hour <= now ? 4 : 1, slot.model.status);
        }

        pickDate(page, day);
        form.executePendingBindings();
        assertEquals(DateFormatter.getInstance().formatDay(date) + ", " + date, form.messageView.getText().toString());
        // Ten slots: 8 to 12 and 14 to 18, with 13 missing, which matches the index formula in
        // slot.
        assertEquals(10, page.binding.rcvBranch.getAdapter().getItemCount());
        int[] status = new int[10];
        for (int i = 0; i < 10; i++) status[i] = page.dates.get(i).model.status;
        // Index 2 is 10:00 (10 - 8). It has status 3 because the other customer holds it; every
        // other slot is open.
        assertEquals("[1, 1, 3, 1, 1, 1, 1, 1, 1, 1]", Arrays.toString(status));
        // With no hour picked yet, the continue button stays off.
        assertFalse(form.actionButton.isEnabled());

        // The row's priceText shows the hour itself, "15".
        assertEquals("15", ((BookingRowBinding) DataBindingUtil.findBinding(slot(page, 15))).priceText.getText().toString());
        tap(slot(page, 10));
        // Tapping the taken 10:00 slot selects nothing.
        assertTrue(page.booking.hours.isEmpty());
        tap(slot(page, 15));
        assertEquals("[15]", page.booking.hours.toString());
        assertEquals(R.drawable.bg_row_booking_selected, shadowOf(slot(page, 15).getBackground()).getCreatedFromResId());

        form.etSearch.setText("0");
        // Typing "0" as the quantity leaves slotCount at "1".
        assertEquals("1", page.booking.slotCount);
        form.etSearch.setText("2");
        form.executePendingBindings();
        // An hour plus a quantity of 2 turns the button on.
        assertTrue(form.actionButton.isEnabled());
        tap(form.actionButton);
        assertEquals(44, home.navigator.currentScreen);
        BookingInfo carted = ((BookingConfirmFragment) screen(home)).bookings.get(0);
        // The cart receives service, branch, date, hour and quantity unchanged.
        assertEquals("201 1 " + date + " [15] 2", carted.serviceId + " " + carted.branchId + " " + carted.date + " " + carted.hours + " " + carted.slotCount);
    }

    @Test
    public void aBranchOffAllDayShowsItsMessageInsteadOfTheHours() throws Exception {
        signUp("0911000303", "Đào");
        signIn("0911000303", "Đào");
        HomePageActivity home = home();
        BookingDateFragment page = openDate(home, "202", "2");
        // Counts the text watchers on the quantity field so the check after the reload can compare
        // against this number.
        int watchers = watchers(((BookingDetailBinding) page.binding).etSearch);
        Calendar holiday = Calendar.getInstance();
        // April 30 of next year keeps the date in the future; on that day branch 2 is closed.
        holiday.set(holiday.get(Calendar.YEAR) + 1, Calendar.APRIL, 30);
        pickDate(page, holiday);
        assertEquals(watchers, watchers(((BookingDetailBinding) page.binding).etSearch)); // the new date's pass leaves one on the quantity
        assertEquals(View.VISIBLE, page.binding.tvTitle.getVisibility());
        assertEquals("Chi nhánh Thủ Đức nghỉ cả ngày 30/04/" + holiday.get(Calendar.YEAR), page.binding.tvTitle.getText().toString());
        // The slot list turns INVISIBLE, not GONE, while the message shows.
        assertEquals(View.INVISIBLE, page.binding.rcvBranch.getVisibility());
    }
}
