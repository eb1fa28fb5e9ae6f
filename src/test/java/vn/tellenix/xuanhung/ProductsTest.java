/*
 * Opens the product list from the home card and checks paging by scrolling. It then opens two
 * rows' details through priceOf and reads what they show. Each detail is left with back, after
 * which the list is fetched again.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.account.ui.ProductDetailFragment;
import app.account.ui.ProductListFragment;
import app.databinding.ShopHeaderBinding;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** The products (71), 20 a page with the next page loaded near the end, and a product's detail (72) with its price. */
public class ProductsTest extends AppTest {

    /** The price and the place shown on the detail (72) of the product in this row. */
    static String priceOf(HomePageActivity home, RecyclerView rows, int i) {
        // The click navigates at once; idling lets the detail bind before its header is read, and
        // back returns to the list.
        rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        assertEquals(72, home.navigator.currentScreen);
        shadowOf(Looper.getMainLooper()).idle();
        ShopHeaderBinding detail = (ShopHeaderBinding) HomeTest.<ProductDetailFragment>screen(home).binding;
        String price = detail.titleView.getText() + " | " + detail.subtitleView.getText();
        home.onBackPressed();
        return price;
    }

    @Test
    public void products() throws Exception {
        // visible() gives the RecyclerView a window, so scrolling lays out rows.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().visible().get();
        HomeTest.homeScreen(home).cardFive.performClick();
        assertEquals(71, home.navigator.currentScreen);
        ProductListFragment list = HomeTest.screen(home);
        RecyclerView rows = list.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && !list.pagingState.loading);
        assertEquals(20, rows.getAdapter().getItemCount());

        rows.scrollBy(0, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // A short scroll stays on page 1, far from the end.
        assertEquals(1, list.pagingState.page);
        rows.scrollBy(0, 100_000);
        // A scroll to the end loads the second page: 20 rows plus 2 make 22, and no more pages
        // remain.
        waitFor(() -> rows.getAdapter().getItemCount() == 22 && !list.pagingState.loading);
        assertEquals(false, list.pagingState.hasMore);
        // Back to the top, so rows 0 and 3 have view holders.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("180,000 đ | Chi nhánh Quận 1", priceOf(home, rows, 0));
        assertEquals(71, home.navigator.currentScreen);
        // The fragment is fetched again after back and waited on until row 3 exists.
        ProductListFragment again = HomeTest.screen(home);
        waitFor(() -> again.binding.recyclerView.getAdapter() != null && again.binding.recyclerView.getChildCount() > 3);
        assertEquals("Liên hệ | Chi nhánh Quận 1, Chi nhánh Thủ Đức", priceOf(home, again.binding.recyclerView, 3));
    }
}
