/*
 * Tests of the event and post detail activity. openFirstEvent taps the first row of the price list
 * and builds the detail from the intent that row started, so the event travels in the intent.
 * openById sends only a type, an event flag and an id, so the activity loads the item from the
 * server. Then shown idles the main looper and returns the binding, and html reads what the
 * WebView last loaded. A final check points the client at an unreachable address and expects the
 * connection dialog.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.databinding.WebNewsDetailBinding;
import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;

/** The detail of an event or post: the one a list row passes in, or one loaded by id from the endpoint of its type. */
public class EventDetailTest extends AppTest {

    /** Opens the detail of the price list's first row, as a user taps it. */
    static EventDetailActivity openFirstEvent() throws Exception {
        ListEventActivity list = EventListTest.openFromHome(0);
        RecyclerView rows = list.binding.recyclerView;
        // The rows load asynchronously; a child must exist before it can be clicked.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }

    static EventDetailActivity openById(int type, boolean isEvent, String id) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_TYPE_EVENT", type);
        args.putBoolean("BUNDLE_IS_EVENT", isEvent);
        args.putString("BUNDLE_EVENT_ID", id);
        // The arguments travel as one Bundle under the extra "BUNDLE".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("BUNDLE", args);
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }

    static WebNewsDetailBinding shown(EventDetailActivity detail) {
        // Idling runs the posted updates, so the binding shows the loaded item.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (WebNewsDetailBinding) detail.binding;
    }

    static String html(WebNewsDetailBinding b) {
        // The page body is HTML given to loadDataWithBaseURL, read back from the shadow WebView.
        return shadowOf(b.contentWebView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void eventPassedIn() throws Exception {
        WebNewsDetailBinding b = shown(openFirstEvent());
        assertEquals("Ngày hội làm đẹp mùa hè", b.titleText.getText().toString());
        assertEquals("01/06/2024", b.dateText.getText().toString());
        assertTrue(html(b).contains("Tư vấn da miễn phí và quà tặng."));
        assertEquals(View.VISIBLE, b.actionButton.getVisibility());
    }

    @Test
    public void loadedByIdFromTheEndpointOfItsType() throws Exception {
        EventDetailActivity article = openById(0, false, "2");
        // A load by id is asynchronous, so the test waits until the view model holds the item.
        waitFor(() -> article.viewModel.event != null);
        WebNewsDetailBinding b = shown(article);
        assertEquals("Uống đủ nước cho làn da khoẻ", b.titleText.getText().toString());
        assertTrue(html(b).contains("Mỗi ngày 2 lít nước."));
        // An article (not an event) has no action button.
        assertEquals(View.GONE, b.actionButton.getVisibility());

        EventDetailActivity sale = openById(2, false, "2");
        EventDetailActivity event = openById(0, true, "3");
        EventDetailActivity advertise = openById(1, false, "1");
        // Each load uses a different type and flag; all three run together and are awaited at
        // once.
        waitFor(() -> sale.viewModel.event != null && event.viewModel.event != null && advertise.viewModel.event != null);
        assertEquals("Mua 1 tặng 1 gội đầu", shown(sale).titleText.getText().toString());
        assertEquals("Tri ân khách hàng 2023", shown(event).titleText.getText().toString());
        assertEquals(View.GONE, shown(event).actionButton.getVisibility()); // ended: no sign-up
        assertEquals("Khai trương chi nhánh Thủ Đức", shown(advertise).titleText.getText().toString());

        // Resetting the client and pointing the base URL at port 1 makes the next load fail to
        // connect.
        ApiClient.retrofit = null;
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/v1/"); // the server can't be reached
        try {
            openById(0, false, "2");
            assertEquals("Kết nối bị gián đoạn", LoginTest.answerDialog());
        } finally {
            // Restores the stub server's URL whether or not the assertion passes.
            System.setProperty("api.base.url", server.baseUrl());
        }
    }
}
