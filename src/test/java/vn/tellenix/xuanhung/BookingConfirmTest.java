package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import app.account.ui.BookingConfirmFragment;
import app.account.ui.BookingDateFragment;
import app.databinding.BookingItemBinding;
import app.databinding.ServiceBranchBinding;
import app.model.BookingInfo;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Confirm (44): the cart with name and phone from the profile; add, edit and cancel services; submit books them on the server; leave. */
public class BookingConfirmTest extends BookingJobTest {

    /** The cart as the date page (43) opens it with its booking. */
    private static BookingConfirmFragment openCart(HomePageActivity home, String date, String hour) {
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
        cart.binding.executePendingBindings();
        return cart;
    }

    private static RecyclerView rows(HomePageActivity home) {
        RecyclerView rows = ((BookingConfirmFragment) screen(home)).binding.recyclerSuggestions;
        layout(rows);
        return rows;
    }

    private static View cancelButton(HomePageActivity home) {
        return ((BookingItemBinding) DataBindingUtil.getBinding(rows(home).getChildAt(0))).mCancelButton;
    }

    private static Calendar nextWeek() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 8);
        return day;
    }

    @Test
    public void bookTwoServicesAndFindTheirHoursTaken() throws Exception {
        signUp("0911000401", "Minh");
        signIn("0911000401", "Minh");
        Calendar day = nextWeek();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        HomePageActivity home = home();
        BookingConfirmFragment cart = openCart(home, date, "9");
        ServiceBranchBinding form = (ServiceBranchBinding) cart.binding;
        assertEquals("Minh", form.editSearch.getText().toString());
        assertEquals("0911000401", form.editQuery.getText().toString());
        assertEquals(1, rows(home).getAdapter().getItemCount());

        form.addButton.performClick();
        assertEquals(42, home.navigator.currentScreen);
        chooseService(home, 0);
        chooseHour(home, day, 14);
        assertEquals(44, home.navigator.currentScreen);
        assertEquals(2, rows(home).getAdapter().getItemCount());

        ServiceBranchBinding full = (ServiceBranchBinding) ((BookingConfirmFragment) screen(home)).binding;
        full.executePendingBindings();
        assertTrue(full.submitButton.isEnabled());
        full.submitButton.performClick();
        waitFor(() -> server.bookingsOf("0911000401").size() == 2);
        waitFor(() -> dialogText().startsWith("Bạn đã đăng ký giữ chỗ thành công"));
        tapInDialog("Đồng ý");
        assertEquals(0, rows(home).getAdapter().getItemCount());
        full.executePendingBindings();
        assertFalse(full.submitButton.isEnabled());
        JsonArray held = server.bookingsOf("0911000401");
        assertEquals("Chăm sóc da mặt cơ bản 14 " + date + " Minh Chi nhánh Quận 1", row(held, 0));
        assertEquals("Gội đầu dưỡng sinh 9 " + date + " Minh Chi nhánh Quận 1", row(held, 1));

        full.addButton.performClick();
        chooseService(home, 0);
        BookingDateFragment next = screen(home);
        waitFor(() -> !next.loadingState.loading);
        pickDate(next, day);
        assertEquals(3, next.dates.get(14 - 9).model.status);
    }

    @Test
    public void editCancelAndLeaveTheCart() throws Exception {
        signUp("0911000402", "Nam");
        signIn("0911000402", "Nam");
        Calendar day = nextWeek();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        HomePageActivity home = home();
        ServiceBranchBinding form = (ServiceBranchBinding) openCart(home, date, "9").binding;
        form.editSearch.setText("");
        form.executePendingBindings();
        assertFalse(form.submitButton.isEnabled());
        form.editSearch.setText("Nam");
        form.editQuery.setText("12345");
        form.executePendingBindings();
        assertFalse(form.submitButton.isEnabled());
        form.editQuery.setText("0911000402");
        form.executePendingBindings();
        assertTrue(form.submitButton.isEnabled());

        View row = rows(home).getChildAt(0);
        ((BookingItemBinding) DataBindingUtil.getBinding(row)).mConfirmButton.performClick();
        assertEquals(42, home.navigator.currentScreen);
        chooseService(home, 0);
        chooseHour(home, day, 15);
        BookingConfirmFragment cart = screen(home);
        assertEquals(1, cart.bookings.size());
        assertEquals("201 [15]", cart.bookings.get(0).serviceId + " " + cart.bookings.get(0).hours);
        cart.binding.executePendingBindings();
        assertEquals("Nam", ((ServiceBranchBinding) cart.binding).editSearch.getText().toString());

        cancelButton(home).performClick();
        assertEquals("Bạn có muốn huỷ dịch vụ này", dialogText());
        tapInDialog("Không");
        assertEquals(1, rows(home).getAdapter().getItemCount());
        cancelButton(home).performClick();
        tapInDialog("Có");
        assertEquals(0, rows(home).getAdapter().getItemCount());
        cart.binding.executePendingBindings();
        assertFalse(((ServiceBranchBinding) cart.binding).submitButton.isEnabled());

        ((ServiceBranchBinding) cart.binding).imageClear.performClick();
        assertTrue(dialogText().startsWith("Bạn đang trở lại đồng nghĩa với việc"));
        tapInDialog("Không");
        assertEquals(44, home.navigator.currentScreen);
        ((ServiceBranchBinding) cart.binding).imageClear.performClick();
        tapInDialog("Có");
        assertEquals(10, home.navigator.currentScreen);
        assertEquals(0, server.bookingsOf("0911000402").size());
    }

    private static String row(JsonArray held, int i) {
        com.google.gson.JsonObject b = held.get(i).getAsJsonObject();
        return b.get("serviceName").getAsString() + " " + b.getAsJsonArray("hours").get(0).getAsString() + " " + b.get("date").getAsString()
                + " " + b.get("name").getAsString() + " " + b.get("branchName").getAsString();
    }
}
