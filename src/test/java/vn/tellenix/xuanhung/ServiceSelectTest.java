/*
 * Opens screen 42 with an empty BookingInfo and checks it: two category tabs, and "continue"
 * disabled until a service is chosen. A tapped row in the current tab becomes the booking's
 * service and is marked. A search result then replaces that choice and moves the pager to the
 * result's tab, and "continue" carries the booking to 43.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.account.ui.BookingDateFragment;
import app.account.ui.PagerSelectServiceFragment;
import app.account.ui.ServiceSelectFragment;
import app.model.BookingInfo;
import app.pager.PagesPagerAdapter;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Pick the service to book (42): category tabs and search, the chosen service marked, "continue" only with one, then 43. */
public class ServiceSelectTest extends BookingJobTest {

    @Test
    public void pickTheServiceToBook() throws Exception {
        signUp("0911000201", "Hoa");
        signIn("0911000201", "Hoa");
        HomePageActivity home = home();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_BOOKING", new BookingInfo());
        home.openPage(42, args);
        ServiceSelectFragment page = screen(home);
        waitFor(() -> page.binding.mPager.getAdapter() != null);
        assertEquals(2, page.binding.mFeedList.getAdapter().getItemCount());
        assertFalse(page.binding.mMenuButton.isEnabled());

        // currentFragment is the tab on display, whose list holds that category's services.
        PagerSelectServiceFragment tab = ((PagesPagerAdapter) page.binding.mPager.getAdapter()).currentFragment;
        RecyclerView services = tab.binding.recyclerItems;
        settle();
        assertTrue(text(services).startsWith("Chăm sóc da mặt cơ bản\nTrị mụn chuyên sâu\n"));
        View first = services.getChildAt(0);
        // The tap goes to the row's header view, not the whole row. Afterwards the first row's
        // background is the selected drawable and the second row keeps the unselected one.
        tap(first.findViewById(R.id.layout_header));
        settle();
        page.binding.executePendingBindings();
        assertEquals("101", page.booking.serviceId);
        assertEquals(R.drawable.bg_row_corner_selected, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_row_corner__unselect, shadowOf(services.getChildAt(1).getBackground()).getCreatedFromResId());
        assertTrue(page.binding.mMenuButton.isEnabled());

        tap(page.binding.mDivider);
        page.binding.mSearchInput.setText("goi dau");
        RecyclerView results = page.binding.mBannerList;
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        settle();
        tap(results.getChildAt(0));
        assertEquals("201", page.booking.serviceId);
        // Picking service 201 from the search also moves the pager to tab index 1.
        assertEquals(1, page.binding.mPager.getCurrentItem());

        tap(page.binding.mMenuButton);
        // Waited for rather than asserted at once, since the move to 43 may come after the tap
        // returns.
        waitFor(() -> home.navigator.currentScreen == 43);
        BookingInfo booking = ((BookingDateFragment) screen(home)).booking;
        assertEquals("201", booking.serviceId);
        assertEquals("1", booking.branchId);
    }
}
