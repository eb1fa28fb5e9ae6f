/*
 * Robolectric tests of the booking cart screen (44), built on the shared steps of BookingJobTest.
 * Each test registers and signs in an account on the stub server, opens the home activity, and
 * reaches the cart either through the home screen card or by pushing page 44 with a BookingInfo in
 * the bundle. The add helper taps the add button, picks a service on page 42 and an hour on page
 * 43, and must land back on 44. Rows are read after settle, so their children are laid out.
 * Results are checked on screen and in the bookings the stub server stores.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import app.account.ui.BookingConfirmFragment;
import app.account.ui.BookingHistoryFragment;
import app.databinding.BookingItemBinding;
import app.databinding.ServiceBranchBinding;
import app.model.BookingInfo;
import app.util.DateFormatter;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Confirm (44): the cart with name and phone from the profile; add, edit and cancel services; submit books them on the server; leave. */
public class BookingConfirmTest extends BookingJobTest {

    /** The cart as the date page (43) opens it with its booking. */
    private static BookingConfirmFragment openCart(HomePageActivity home, String date, String hour) {
        // Builds the booking the way page 43 hands it on: service 201 at branch 1, one hour on the
        // given date, with editing set.
        BookingInfo booking = new BookingInfo();
        booking.setService("201", "Gội đầu dưỡng sinh");
        booking.branchId = "1";
        booking.date = date;
        booking.hours.add(hour);
        booking.editing = true;
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_BOOKING", booking);
        home.pushPage(44, args, false);
        BookingConfirmFragment cart = screen(home);
        // Runs the pending bindings so the cart's views show the booking and the profile fields
        // before the caller reads them.
        cart.binding.executePendingBindings();
        return cart;
    }

    private static RecyclerView rows(HomePageActivity home) {
        RecyclerView rows = ((BookingConfirmFragment) screen(home)).binding.recyclerSuggestions;
        // Settling after the lookup lets the adapter's items be laid out as children, which
        // getChildAt and text depend on.
        settle();
        return rows;
    }

    private static Calendar nextWeek() {
        Calendar day = Calendar.getInstance();
        // Eight days ahead keeps every hour of that date in the future, so no slot is blocked as
        // past whenever the test runs.
        day.add(Calendar.DAY_OF_MONTH, 8);
        return day;
    }

    private static ServiceBranchBinding cart(HomePageActivity home) {
        // The fragment's binding field has a wider type, and the cart layout's binding is
        // ServiceBranchBinding.
        return (ServiceBranchBinding) ((BookingConfirmFragment) screen(home)).binding;
    }

    /** In the cart, taps "Thêm dịch vụ" and books the service in this row of the category for the hour. */
    private static void add(HomePageActivity home, int category, int row, Calendar day, int hour) throws Exception {
        tap(cart(home).addButton);
        chooseService(home, category, row);
        chooseHour(home, day, hour);
        // Finishing the hour pick must return to the cart; otherwise the next add would tap on the
        // wrong screen.
        assertEquals(44, home.navigator.currentScreen);
    }

    private static BookingItemBinding row(HomePageActivity home, int i) {
        // The index counts laid-out children, so it equals the adapter position only while every
        // row fits on the phone-sized screen.
        return (BookingItemBinding) DataBindingUtil.getBinding(rows(home).getChildAt(i));
    }

    @Test
    public void bookServicesFromTheHomeScreen() throws Exception {
        // Signing in stores the name and phone that the cart prefills in its two fields.
        signUp("0911000401", "Minh");
        signIn("0911000401", "Minh");
        Calendar day = nextWeek();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        // The suffix each row shows after the hour, for example ", <weekday>, 03/05/2025\n", so
        // the assertions are independent of the run date.
        String when = ", " + DateFormatter.getInstance().formatDay(date) + ", " + date + "\n";
        HomePageActivity home = home();
        tap(HomeTest.homeScreen(home).cardOne);
        assertEquals(44, home.navigator.currentScreen);
        assertEquals("Minh", cart(home).editSearch.getText().toString());
        assertEquals("0911000401", cart(home).editQuery.getText().toString());
        assertEquals(0, rows(home).getAdapter().getItemCount());

        add(home, 0, 0, day, 9);
        add(home, 1, 0, day, 14);
        add(home, 1, 1, day, 16);
        assertEquals(3, rows(home).getAdapter().getItemCount());
        // Rows come newest first: 16:00 is row 0 and 9:00 is row 2, and the hour has no leading
        // zero ("9:00").
        assertEquals("Chưa kiểm tra\n16:00" + when + "Hấp phục hồi tóc\nHuỷ lịch\nChỉnh sửa thông tin\n", text(rows(home).getChildAt(0)));
        assertEquals("Chưa kiểm tra\n14:00" + when + "Gội đầu dưỡng sinh\nHuỷ lịch\nChỉnh sửa thông tin\n", text(rows(home).getChildAt(1)));
        assertTrue(text(rows(home).getChildAt(2)).contains("9:00" + when + "Chăm sóc da mặt cơ bản\n"));
        // The branch list holds both branches of the bookings, Quận 1 and Thủ Đức.
        assertEquals("Chi nhánh Quận 1\n12 Lê Lợi, Quận 1, TP.HCM\nChi nhánh Thủ Đức\n45 Võ Văn Ngân, Thủ Đức, TP.HCM\n",
                text(cart(home).recyclerResults));

        tap(row(home, 1).mCancelButton);
        // Cancelling asks for confirmation, and only "Có" removes the row.
        tapInDialog("Có");
        assertEquals(2, rows(home).getAdapter().getItemCount());
        // The edit button on a row sends the user back through pages 42 and 43. The count stays 2
        // afterwards, so the row is replaced rather than a new one added.
        tap(row(home, 1).mConfirmButton);
        chooseService(home, 0, 0);
        chooseHour(home, day, 10);
        assertEquals(2, rows(home).getAdapter().getItemCount());
        assertTrue(text(rows(home).getChildAt(1)).contains("10:00" + when + "Chăm sóc da mặt cơ bản\n"));

        tap(cart(home).submitButton);
        // Waiting on the server first makes sure both bookings are stored before the success
        // dialog is awaited.
        waitFor(() -> server.bookingsOf("0911000401").size() == 2);
        waitFor(() -> dialogText().startsWith("Bạn đã đăng ký giữ chỗ thành công"));
        tapInDialog("Đồng ý");
        // Accepting the success dialog empties the cart, and with no rows the submit button turns
        // off.
        assertEquals(0, rows(home).getAdapter().getItemCount());
        assertFalse(cart(home).submitButton.isEnabled());
        JsonArray held = server.bookingsOf("0911000401");
        // The 16:00 hair service was held at Thủ Đức and the 10:00 face care at Quận 1, each under
        // the name from the profile.
        assertEquals("Hấp phục hồi tóc 16 " + date + " Minh Chi nhánh Thủ Đức", row(held, 0));
        assertEquals("Chăm sóc da mặt cơ bản 10 " + date + " Minh Chi nhánh Quận 1", row(held, 1));

        tap(cart(home).historyButton);
        assertEquals(45, home.navigator.currentScreen);
        BookingHistoryFragment history = screen(home);
        // The history page loads from the server, so its rows are read only after loading ends and
        // the frames have settled.
        waitFor(() -> !history.loadingState.loading);
        settle();
        RecyclerView booked = history.binding.recyclerView;
        assertEquals(2, booked.getAdapter().getItemCount());
        assertTrue(text(booked.getChildAt(0)).contains("16:00" + when + "Hấp phục hồi tóc\n"));
        assertTrue(text(booked.getChildAt(1)).contains("10:00" + when + "Chăm sóc da mặt cơ bản\n"));
    }

    @Test
    public void editCancelAndLeaveTheCart() throws Exception {
        signUp("0911000402", "Nam");
        signIn("0911000402", "Nam");
        Calendar day = nextWeek();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        HomePageActivity home = home();
        // Opens the cart directly with a single booking at 9, skipping the home screen.
        ServiceBranchBinding form = (ServiceBranchBinding) openCart(home, date, "9").binding;
        // An empty name turns submit off, even with a booking in the cart.
        form.editSearch.setText("");
        form.executePendingBindings();
        assertFalse(form.submitButton.isEnabled());
        form.editSearch.setText("Nam");
        // A short phone such as "12345" also keeps submit off; only the full number enables it.
        form.editQuery.setText("12345");
        form.executePendingBindings();
        assertFalse(form.submitButton.isEnabled());
        form.editQuery.setText("0911000402");
        form.executePendingBindings();
        assertTrue(form.submitButton.isEnabled());

        tap(row(home, 0).mConfirmButton);
        // Editing a row starts on the service page (42).
        assertEquals(42, home.navigator.currentScreen);
        chooseService(home, 1, 0);
        chooseHour(home, day, 15);
        BookingConfirmFragment cart = screen(home);
        assertEquals(1, cart.bookings.size());
        // Category 1, row 0 is the same service 201, so only the hour changes from 9 to 15. The
        // edited booking replaces the one passed in and does not add a second.
        assertEquals("201 [15]", cart.bookings.get(0).serviceId + " " + cart.bookings.get(0).hours);
        cart.binding.executePendingBindings();
        // The name typed before editing survives the round trip through pages 42 and 43.
        assertEquals("Nam", ((ServiceBranchBinding) cart.binding).editSearch.getText().toString());

        tap(row(home, 0).mCancelButton);
        assertEquals("Bạn có muốn huỷ dịch vụ này", dialogText());
        // "Không" leaves the row in place.
        tapInDialog("Không");
        assertEquals(1, rows(home).getAdapter().getItemCount());
        tap(row(home, 0).mCancelButton);
        tapInDialog("Có");
        assertEquals(0, rows(home).getAdapter().getItemCount());
        cart.binding.executePendingBindings();
        assertFalse(((ServiceBranchBinding) cart.binding).submitButton.isEnabled());

        // Leaving the cart asks first. "Không" stays on 44, while "Có" goes to screen 10 without
        // sending anything, as the empty server list confirms.
        tap(((ServiceBranchBinding) cart.binding).imageClear);
        assertTrue(dialogText().startsWith("Bạn đang trở lại đồng nghĩa với việc"));
        tapInDialog("Không");
        assertEquals(44, home.navigator.currentScreen);
        tap(((ServiceBranchBinding) cart.binding).imageClear);
        tapInDialog("Có");
        assertEquals(10, home.navigator.currentScreen);
        assertEquals(0, server.bookingsOf("0911000402").size());
    }

    /**
     * Formats a stored booking as service name, first hour, date, customer name and branch name,
     * joined by spaces.
     */
    private static String row(JsonArray held, int i) {
        com.google.gson.JsonObject b = held.get(i).getAsJsonObject();
        return b.get("serviceName").getAsString() + " " + b.getAsJsonArray("hours").get(0).getAsString() + " " + b.get("date").getAsString()
                + " " + b.get("name").getAsString() + " " + b.get("branchName").getAsString();
    }
}
