/*
 * A Robolectric test of the booking history page (45). Two bookings are made straight on the
 * server with the signed-in token, the page is opened, and its default range and rows are checked.
 * Moving the end date through the date picker then reloads an empty list.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.BookingHistoryFragment;
import app.util.DateFormatter;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Booking history (45): the bookings made in the last three months by default; the date pickers reload the user's bookings. */
public class BookingHistoryTest extends BookingJobTest {

    /**
     * Posts the same request the cart sends, using the token that signIn stored: one slot at
     * branch 1, under the name Linh.
     */
    private static void book(String phone, String serviceId, String date, String hour) throws Exception {
        String token = new AppPreferences(RuntimeEnvironment.getApplication()).getToken();
        post("booking/booking-service", "user_id", "0", "token", token, "user_name", "Linh", "user_phone", phone, "os", "0",
                "booking", "[{\"service_id\":\"" + serviceId + "\",\"branch_id\":\"1\",\"date\":\"" + date
                        + "\",\"num_slot\":\"1\",\"hours\":[\"" + hour + "\"]}]");
    }

    @Test
    public void seeTheBookingsOfTheChosenRange() throws Exception {
        signUp("0911000501", "Linh");
        signIn("0911000501", "Linh");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 9);
        String date = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        // Two bookings nine days ahead, at 10 and at 16.
        book("0911000501", "101", date, "10");
        book("0911000501", "201", date, "16");

        HomePageActivity home = home();
        home.openPage(45, new Bundle());
        BookingHistoryFragment page = screen(home);
        waitFor(() -> !page.loadingState.loading);
        Calendar back = Calendar.getInstance();
        back.add(Calendar.MONTH, -3);
        // The range starts three months before today and ends today.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(back.getTime()), page.binding.titleView.getText().toString());
        assertEquals(DateFormatter.getInstance().getToday(), page.binding.statusView.getText().toString());
        // The empty-list message stays hidden while there are rows.
        assertEquals(View.GONE, page.binding.subtitleView.getVisibility());
        RecyclerView rows = page.binding.recyclerView;
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        String weekday = DateFormatter.getInstance().formatDay(date);
        String first = text(rows.getChildAt(0));
        // The later hour comes first, and each row starts with the customer's name and phone.
        assertTrue(first, first.contains("Linh\n0911000501\n16:00, " + weekday + ", " + date + "\nGội đầu dưỡng sinh\n"));
        assertTrue(text(rows.getChildAt(1)).contains("10:00, " + weekday + ", " + date + "\nChăm sóc da mặt cơ bản\n"));

        Calendar end = Calendar.getInstance();
        // Yesterday as the end date excludes both bookings nine days ahead, so the list reloads
        // empty and the empty message shows.
        end.add(Calendar.DAY_OF_MONTH, -1);
        tap(page.binding.statusView);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !page.loadingState.loading);
        assertEquals(View.VISIBLE, page.binding.subtitleView.getVisibility());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
