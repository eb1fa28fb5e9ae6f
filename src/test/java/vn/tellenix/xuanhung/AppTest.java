package vn.tellenix.xuanhung;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
