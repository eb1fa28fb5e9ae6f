/*
 * Signs up and signs in a new member, opens screen 31 and checks its catalogue: two category tabs
 * over a two-page pager, a search that finds two services, and a tap on the second result that
 * opens screen 32 with that service.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.account.ui.ServiceDetailFragment;
import app.account.ui.ServiceFragment;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Browse and search services (31): the catalogue tabs, a search by key, a tap on a result opens its detail. */
public class ServiceBrowseTest extends BookingJobTest {

    @Test
    public void browseAndSearchServices() throws Exception {
        signUp("0911000601", "Thu");
        signIn("0911000601", "Thu");
        HomePageActivity home = home();
        home.openPage(31, null);
        ServiceFragment page = screen(home);
        waitFor(() -> page.binding.viewPager.getAdapter() != null);
        RecyclerView tabs = page.binding.rcvCategory;
        settle();
        assertEquals("Chăm sóc da\nChăm sóc tóc\n", text(tabs));
        assertEquals(2, page.binding.viewPager.getAdapter().getCount());

        tap(page.binding.imvClear);
        // The key is typed without diacritics, yet both expected results carry them.
        page.binding.edtSearch.setText("tri mun");
        RecyclerView results = page.binding.rcvService;
        // The wait needs exactly two items, so the text read below is not taken from a list that
        // is still filling.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("Trị mụn chuyên sâu\nTrị mụn lưng\n", text(results));
        // Child 1 is the second row, "Trị mụn lưng", the name the detail screen is expected to
        // hold.
        tap(results.getChildAt(1));
        assertEquals(32, home.navigator.currentScreen);
        assertEquals("Trị mụn lưng", ((ServiceDetailFragment) screen(home)).detailPresenter.item.name);
    }
}
