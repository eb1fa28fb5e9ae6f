package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.account.ui.ServiceFragment;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** Browse and search services (31): the catalogue tabs, a search by key, a tap on a result opens its detail. */
public class ServiceBrowseTest extends AppTest {

    @Test
    public void browseAndSearchServices() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.openPage(31, null);
        ServiceFragment page = (ServiceFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> page.binding.viewPager.getAdapter() != null);
        assertEquals(2, page.binding.rcvCategory.getAdapter().getItemCount());
        assertEquals(2, page.binding.viewPager.getAdapter().getCount());

        page.binding.imvClear.performClick();
        page.binding.edtSearch.setText("tri mun");
        RecyclerView results = page.binding.rcvService;
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        assertEquals("Trị mụn lưng", ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) results.getChildAt(1)).getChildAt(0)).getChildAt(1)).getText().toString());
        results.getChildAt(1).performClick();
        assertEquals(32, home.navigator.currentScreen);
    }
}
