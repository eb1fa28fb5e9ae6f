/*
 * Signs in a member, opens the first event's detail and works its registration dialog through
 * ShadowDialog.getLatestDialog, which returns the dialog most recently shown. The field checks
 * reveal alert views, and submit stays disabled until the check button has accepted the values.
 * After submitting, the test polls the fake server's stored sign-ups for event 1 and the text of
 * the dialog then on top. A second attempt with the same phone must leave that list at one entry.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.tellenix.xuanhung.activities.EventDetailActivity;

/** Registering for an event from its detail: the prefilled dialog, its checks, and the sign-up the server then holds. */
public class EventRegisterTest extends AppTest {

    @Test
    public void registerForEvent() throws Exception {
        // The dialog is prefilled from the saved session, so the name and phone given here are
        // what its fields must show.
        HomeTest.signIn("Mai", "0981000003");
        EventDetailActivity detail = EventDetailTest.openFirstEvent();
        EventDetailTest.shown(detail).actionButton.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_name);
        EditText phone = dialog.findViewById(R.id.edt_phone);
        View submit = dialog.findViewById(R.id.btn_positive);
        assertEquals("Mai", name.getText().toString());
        assertEquals("0981000003", phone.getText().toString());
        // Prefilled values alone are not enough; submit stays off until btn_check is pressed.
        assertFalse(submit.isEnabled());

        // Clearing the name must show tv_alert, and a two-digit phone must show tv_alert_2.
        name.setText("");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_alert).getVisibility());
        name.setText("Mai Anh");
        phone.setText("12");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_alert_2).getVisibility());
        phone.setText("0911000099");
        // A valid phone still leaves submit disabled; only pressing btn_check turns it on.
        assertFalse(submit.isEnabled());
        dialog.findViewById(R.id.btn_check).performClick();
        assertTrue(submit.isEnabled());

        submit.performClick();
        // The sign-up reaches the server asynchronously, so the stored list is polled rather than
        // read at once.
        waitFor(() -> server.signupsOf("1").size() == 1);
        JsonObject signup = server.signupsOf("1").get(0).getAsJsonObject();
        assertEquals("Mai Anh", signup.get("user_name").getAsString());
        assertEquals("0911000099", signup.get("user_phone").getAsString());
        waitFor(() -> "Bạn đã đăng ký giữ chổ thành công. Hẹn gặp bạn tại sự kiện".equals(message())); // once the reply is in

        EventDetailTest.shown(detail).actionButton.performClick(); // the same phone again: the server refuses it
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edt_phone)).setText("0911000099");
        again.findViewById(R.id.btn_check).performClick();
        again.findViewById(R.id.btn_positive).performClick();
        waitFor(() -> "Số điện thoại này đã đăng ký sự kiện".equals(message()));
        // The refused attempt must not add a second sign-up.
        assertEquals(1, server.signupsOf("1").size());
    }

    /** The message of the dialog on top; the sign-up form, until the reply replaces it, has none. */
    private static String message() {
        // While the form dialog is on top there is no tv_content, so this gives null and the
        // equals checks in the polls stay false.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        return message == null ? null : message.getText().toString();
    }
}
