/*
 * Drives the home screen in Robolectric, clicks one of three cards, and feeds the captured intent
 * into a freshly built list activity, because Robolectric records started activities without
 * launching them. Each test then polls with waitFor until the recycler's adapter holds the
 * expected rows. Titles are read through the list binding and the row views. The paging test
 * registers an adapter observer before scrolling, so it can check the exact insert range that the
 * second page reports.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.HomePageBindingImpl;
import app.databinding.PromotionItemBinding;
import app.model.EventInfo;
import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;

/** The lists opened from the home cards: promotions, price list and beauty tips, 15 a page, a row opening its detail. */
public class EventListTest extends AppTest {

    /** Clicks a home card and opens the list it starts. */
    static ListEventActivity openFromHome(int card) {
        // setup() takes the activity through create, start and resume, so the home fragment and
        // its binding exist before the cards are looked up.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        HomePageBindingImpl screen = HomeTest.homeScreen(home);
        // The index picks the card as the tests use it: 0 is cardTwo (price list), 1 is cardThree
        // (beauty tips) and 2 is cardFour (promotions). Any index outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        View[] cards = {screen.cardTwo, screen.cardThree, screen.cardFour};
        cards[card].performClick();
        // The click only records the intent on the shadow, and getNextStartedActivity takes it
        // from there so it can start the list by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // visible() attaches the window so the RecyclerView can lay out rows, which rowTitle and
        // the row clicks rely on.
        return Robolectric.buildActivity(ListEventActivity.class, intent).setup().visible().get();
    }

    static String title(ListEventActivity list) {
        // Reaches the title through a cast to PromotionItemBinding, so a list whose binding is
        // another class throws ClassCastException here.
        return ((PromotionItemBinding) list.binding).mTitleText.getText().toString();
    }

    static String rowTitle(RecyclerView rows, int i) {
        // Only rows that are laid out have a holder, so a position off screen gives null and the
        // next line throws. This is why the paging test scrolls to position 16 before reading it.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
        // Reads the title as the row's third child, so the row layout must keep a TextView at
        // index 2.
        return ((TextView) ((android.view.ViewGroup) holder.itemView).getChildAt(2)).getText().toString();
    }

    @Test
    public void promotions() throws Exception {
        ListEventActivity list = openFromHome(2);
        RecyclerView rows = list.binding.recyclerView;
        // Waiting for exactly two attached rows means the promotions page is expected to hold two
        // entries.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertEquals("Khuyến mãi", title(list));
        assertEquals("Giảm 30% chăm sóc da", rowTitle(rows, 0));

        // Clicking the second row must start the detail screen, carrying that row's EventInfo
        // under BUNDLE_EVENT inside the BUNDLE extra.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        EventInfo item = detail.getBundleExtra("BUNDLE").getParcelable("BUNDLE_EVENT");
        assertEquals("Mua 1 tặng 1 gội đầu", item.title);
    }

    @Test
    public void priceList() throws Exception {
        ListEventActivity list = openFromHome(0);
        RecyclerView rows = list.binding.recyclerView;
        // Waits on the adapter's item count rather than on child views, so all three entries count
        // even if not all of them are laid out.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertEquals("Bảng giá", title(list));
        assertEquals("Ngày hội làm đẹp mùa hè", rowTitle(rows, 0));
    }

    @Test
    public void beautyTipsPageByPage() throws Exception {
        ListEventActivity list = openFromHome(1);
        RecyclerView rows = list.binding.recyclerView;
        // The first page is done once pagination.loading is false, and it must hold 15 items, the
        // page size.
        waitFor(() -> rows.getAdapter() != null && !list.pagination.loading);
        assertEquals("Bí quyết làm đẹp", title(list));
        assertEquals(15, rows.getAdapter().getItemCount());

        // Holds the start and count of the last range insert, filled in by the observer that is
        // registered before the scroll.
        int[] inserted = new int[2];
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        // Scrolling far past the end triggers the next page. The count going from 15 to 17 means
        // the second page carries two rows, after which hasMore must be false.
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 17 && !list.pagination.loading);
        assertEquals("[15, 2]", java.util.Arrays.toString(inserted)); // the list is told of the second page's two rows
        assertEquals(false, list.pagination.hasMore);
        // Row 16, the last one, is brought into view and the main looper idled, so its holder
        // exists for rowTitle.
        rows.scrollToPosition(16);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Giảm căng thẳng cho tóc", rowTitle(rows, 16));
        // A further scroll to the end, with hasMore false, must not fetch again, so the count
        // stays at 17.
        rows.scrollBy(0, 100_000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(17, rows.getAdapter().getItemCount());
    }
}
