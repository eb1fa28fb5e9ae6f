package vn.tellenix.xuanhung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.api.ApiClient;
import server.StubServer;

/** Runs the app under Robolectric against the stub server, started in-process; the app's api.base.url points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** Each test is a new process: no client (and token) kept from an earlier test. */
    @Before
    public void newProcess() {
        ApiClient.retrofit = null;
    }

    /** The activity opened last, which the user sees. */
    private static ActivityController<?> shown;

    /** Opens the activity for the intent, as Android does. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> opened = Robolectric.buildActivity(type, intent).setup();
        shown = opened;
        return opened.get();
    }

    /** The user leaves the activity opened last for a moment (another app in front of it), then comes back to it. */
    protected static void leaveAndComeBack() {
        shown.pause().stop();
        shown.restart().start().resume();
    }

    /** The text watchers on a field: a binding pass that leaves its own behind adds one more each time. */
    protected static int watchers(TextView field) {
        List<?> watchers = ReflectionHelpers.getField(field, "mListeners");
        return watchers == null ? 0 : watchers.size();
    }

    /** Posts a form straight to the stub server (as another device would) and returns its reply. */
    protected static JsonObject post(String path, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds: replies arrive on the network threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
