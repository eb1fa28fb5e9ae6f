/*
 * Signs a user in, opens the wheel from the home fragment's action button and waits for its page.
 * It then shares through the chooser dialog behind the wheel's third button. Text and Zalo shares
 * are read back from the chooser intent that home started. The Facebook share needs the manifest
 * providers created first and a fake Facebook app in the package manager, after which the test
 * plays that app's result back into home. A turn counts as added when the WebView was reloaded
 * exactly once and the server's turn count rose by one.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.facebook.internal.NativeProtocol;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.account.ui.HomeFragment;
import app.account.ui.LuckyGameFragment;
import app.auth.PageContent;
import app.databinding.HomePageBindingImpl;
import ui.dialog.AppPreferences;

/**
 * Lucky wheel (22): the wheel's page for the user's token in the WebView; sharing the share_url link by
 * text, Facebook's ShareDialog or Zalo; a Facebook or Zalo share adds a turn (event_games/plus_game) and reloads the page.
 */
public class LuckyWheelTest extends SignedInTest {
    /**
     * openWheel waits until the page content's token equals this link, and each share is expected
     * to carry it.
     */
    private static final String SHARE_URL = "http://app.service.example/share/xuanhung";
    /**
     * Package of the fake Facebook app; its activity and provider names are built from it.
     */
    private static final String FACEBOOK = "com.facebook.katana";

    /**
     * Set by openWheel, which each test must call before share or assertTurnAdded.
     */
    private LuckyGameFragment wheel;

    /** The manifest's content providers, which Android creates as the app starts (Robolectric doesn't): FacebookInitProvider initialises the SDK. */
    @SuppressWarnings("unchecked")
    private static void createManifestProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each provider's class is loaded by its manifest name and created with its ProviderInfo,
        // so it sees its authority as on a device.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    private void openWheel() throws Exception {
        startSignedIn("Lan");
        Button wheelButton = ((HomePageBindingImpl) ((HomeFragment) screen()).binding).actionButton;
        assertEquals("Vòng quay may mắn", wheelButton.getText().toString());
        wheelButton.performClick();
        // Lets the page switch finish before screen() reads the new fragment.
        idle();
        wheel = (LuckyGameFragment) screen();
        PageContent page = wheel.binding.content;
        // The page's token arrives asynchronously, so the test polls instead of asserting.
        waitFor(() -> page.token.equals(SHARE_URL));
    }

    private void share(int button) throws Exception {
        wheel.binding.thirdButton.performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), button);
    }

    /** A turn was added on the server and the page reloaded. */
    private void assertTurnAdded(int turnsBefore) throws Exception {
        // Exactly one reload: in the text-and-Zalo test the text share must not have reloaded the
        // page, so the count is 1 only after Zalo.
        waitFor(() -> shadowOf(wheel.binding.webView).getReloadInvocations() == 1);
        assertEquals(turnsBefore + 1, server.turnsOf(phone));
    }

    @Test
    public void luckyWheelShareByTextAndZalo() throws Exception {
        openWheel();
        // The page URL is the lucky-wheel address followed by the signed-in user's token.
        assertEquals("https://app.service.example/lucky-wheel/" + new AppPreferences(home).getToken(),
                shadowOf(wheel.binding.webView).getLastLoadedUrl());
        int turns = server.turnsOf(phone);

        share(R.id.btn_share_msg);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser intent wraps the plain-text intent as EXTRA_INTENT.
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals(SHARE_URL, text.getStringExtra(Intent.EXTRA_TEXT));
        // A text share leaves the turn count unchanged.
        assertEquals(turns, server.turnsOf(phone));

        share(R.id.btn_share_zalo);
        Intent zalo = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.zing.zalo", zalo.getPackage());
        assertEquals(SHARE_URL, zalo.getStringExtra(Intent.EXTRA_TEXT));
        assertTurnAdded(turns);
    }

    @Test
    public void luckyWheelShareByFacebook() throws Exception {
        // Providers come first, so the SDK is initialised before the wheel or the share dialog
        // touches it.
        createManifestProviders();
        openWheel();
        // Runs after openWheel, since its last step builds a ShareDialog on home.
        installFacebookApp();
        int turns = server.turnsOf(phone);

        share(R.id.btn_share_fb);
        // The SDK starts Facebook's app for a result, so the request is read from the
        // started-for-result list.
        ShadowActivity.IntentForResult shown = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FACEBOOK, shown.intent.getPackage());
        assertEquals(NativeProtocol.ACTION_FEED_DIALOG, shown.intent.getStringExtra("com.facebook.platform.protocol.PROTOCOL_ACTION"));
        assertEquals(SHARE_URL, shown.intent.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getString("LINK"));

        // Facebook's app answers that the link was posted.
        Bundle posted = new Bundle();
        posted.putString("completionGesture", "post");
        // The answer echoes the request's protocol version and bridge args, which the SDK reads
        // back from the result, and carries the post gesture as the method results.
        Intent answer = new Intent()
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_VERSION, shown.intent.getIntExtra(NativeProtocol.EXTRA_PROTOCOL_VERSION, 0))
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_BRIDGE_ARGS, shown.intent.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_BRIDGE_ARGS))
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_RESULTS, posted);
        // Delivers the answer to home as if Facebook's app had finished with RESULT_OK.
        shadowOf(home).receiveResult(shown.intent, Activity.RESULT_OK, answer);
        assertTurnAdded(turns);
    }

    /** Facebook's app as the SDK finds it: its platform activity and the provider of its protocol versions (on a debuggable build of a "generic" device the SDK skips its signature check). */
    private void installFacebookApp() throws Exception {
        ShadowBuild.setBrand("generic");
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = FACEBOOK;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = FACEBOOK;
        pm.installPackage(app);
        ComponentName activity = new ComponentName(FACEBOOK, FACEBOOK + ".PlatformActivity");
        // The DEFAULT category is needed for an implicit intent with this action to resolve to the
        // activity.
        pm.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(activity, filter);
        ProviderInfo provider = new ProviderInfo();
        provider.authority = FACEBOOK + ".provider.PlatformProvider";
        provider.packageName = FACEBOOK;
        provider.name = PlatformProvider.class.getName();
        // Registering the provider lets the resolver find the authority; creating it attaches the
        // PlatformProvider instance that answers the version query.
        pm.addOrUpdateProvider(provider);
        Robolectric.buildContentProvider(PlatformProvider.class).create(provider);
        ShareLinkContent link = new ShareLinkContent.Builder().setContentUrl(Uri.parse(SHARE_URL)).build();
        // Polled rather than asserted, as canShow may only turn true once the SDK has read the
        // versions; after this the share is expected to go to the app.
        waitFor(() -> new ShareDialog(home).canShow(link, ShareDialog.Mode.NATIVE));
    }

    /** The protocol versions Facebook's app supports. */
    public static class PlatformProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One "version" column, with one row per supported version, in ascending order.
            MatrixCursor versions = new MatrixCursor(new String[] {"version"});
            for (int version : new int[] {20121101, 20130502, 20130618, 20131107, 20140204, 20140324, 20140701,
                    20141001, 20141028, 20141107, 20141218, 20160327, 20170213, 20170411, 20170417, 20171115}) {
                versions.addRow(new Object[] {version});
            }
            return versions;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining callbacks do nothing: they return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
