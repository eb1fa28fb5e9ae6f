package vn.tellenix.xuanhung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.AccountMenuFragment;
import app.account.ui.HomeFragment;
import app.api.ApiClient;
import app.api.ApiService;
import app.databinding.HomePageBindingImpl;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.SlashScreenActivity;

/** The account jobs start from a member's session: an account made on the stub server, signed in as the login screen stores it. */
public abstract class SignedInTest extends AppTest {
    protected static final String PASSWORD = "matkhau1";
    private static int accounts;
    protected String phone;
    protected HomePageActivity home;

    /** Registers and confirms a new account on the server, stores its session as a login does, and starts the app on the home screen. */
    protected HomePageActivity startSignedIn(String name) throws Exception {
        phone = newPhone();
        JSONObject data = register(name, phone, "");
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setStep(2);
        prefs.save(0, data.getString("token_user"), phone, null, name, "01/02/1990", null);
        prefs.save();
        return start();
    }

    protected static String newPhone() {
        return String.format("09%08d", (System.nanoTime() / 1000 + ++accounts) % 100_000_000);
    }

    /** An account registered and confirmed by its SMS code on the server; its profile with the session token. */
    protected static JSONObject register(String name, String phone, String referral) throws Exception {
        ApiService api = ApiClient.getRetrofit(server.baseUrl()).create(ApiService.class);
        api.register(name, phone, PASSWORD, PASSWORD, "01/02/1990", referral).blockingFirst();
        return new JSONObject(api.confirmVerifyCode(phone, server.lastCode(phone)).blockingFirst().body().string())
                .getJSONObject("data");
    }

    /** The launcher's splash screen, then the screen it opens. */
    protected HomePageActivity start() {
        SlashScreenActivity splash = Robolectric.buildActivity(SlashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
    }

    /** The home screen's account button. */
    protected void openMenu() {
        ((HomePageBindingImpl) ((HomeFragment) screen()).binding).avatarImage.performClick();
        idle();
    }

    protected void tapMenuRow(int position) {
        RecyclerView rows = ((AccountMenuFragment) screen()).binding.recyclerView;
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(home.navigator.container.getId());
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the dialog on top, waiting for it to show. */
    protected static String dialogText(int id) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().findViewById(id));
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }
}
