/*
 * Checks two HTML screens of the home activity. Tapping the home screen's subtitle opens about us
 * (screen 51), and openPage(23, null) opens the game guide. Each test then waits until the
 * screen's WebView has loaded HTML containing an expected sentence, because the content arrives
 * from the stub server on network threads.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.account.ui.AboutUsFragment;
import app.account.ui.GuideFragment;
import app.databinding.ServiceBinding;
import app.databinding.WebHeaderBinding;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/** About us (51, option about_us) and the game guide (23, option gaming_guide), each shown as HTML. */
public class AboutAndGuideTest extends AppTest {

    /**
     * Holds only once some HTML has been loaded with a base URL and contains the text; a null last
     * load, before any load, counts as not shown.
     */
    static boolean shows(WebView view, String text) {
        return shadowOf(view).getLastLoadDataWithBaseURL() != null && shadowOf(view).getLastLoadDataWithBaseURL().data.contains(text);
    }

    @Test
    public void aboutUs() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        HomeTest.homeScreen(home).subtitleText.performClick();
        assertEquals(51, home.navigator.currentScreen);
        AboutUsFragment about = HomeTest.screen(home);
        WebView page = ((ServiceBinding) about.binding).webView;
        waitFor(() -> shows(page, "Chăm sóc sắc đẹp và sức khoẻ từ năm 2010."));
    }

    @Test
    public void gameGuide() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.openPage(23, null);
        GuideFragment guide = HomeTest.screen(home);
        WebView page = ((WebHeaderBinding) guide.binding).contentWebView;
        waitFor(() -> shows(page, "Mỗi lần chia sẻ ứng dụng qua Facebook hoặc Zalo bạn được thêm 1 lượt quay."));
    }
}
