package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.startup.InitializationProvider;

import com.app.chatgpt.api.AdsManager;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stub server, as a fresh install each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // BeforeClass runs once per test class, but the server is static and kept for the whole
        // JVM. Only the first class starts it, on a free port (0), and points the three base URLs
        // at it.
        if (server == null) {
            server = StubServer.start(0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("chatbot.base.url", base + "/Apis/ChatWithBot/");
            System.setProperty("ipapi.base.url", base + "/");
            System.setProperty("firebase.database.url", base);
        }
    }

    /** What Android does at process start, and the ad state of a new process. */
    @Before
    public void newProcess() {
        // Gives the device a fixed ANDROID_ID. Running the androidx startup provider then mirrors
        // what a real process start would do.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ai.chatgbt.bot.openchatbot.androidx-startup");
        // These AdsManager fields are static and outlive a test within the JVM, so they are reset
        // here to the state of a new process.
        AdsManager.playCount = 0;
        AdsManager.startInterstitialShown = false;
        AdsManager.appOpenManager = null;
        AdsManager.AdLoader.nativeAds.clear();
    }

    /** Runs the main looper until the condition holds, while network threads do their work. */
    public static void waitFor(BooleanSupplier condition) {
        // The 10 second deadline is checked only after the condition fails, so a condition met
        // late still passes.
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            // Idling first runs callbacks that network threads have posted to the paused main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The sleep gives background threads time to finish between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Waits for the app to start an activity and returns its intent. */
    public static Intent nextIntent() {
        // A one-element array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes it from the queue.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the app to open the next screen, checks that it is the expected one and opens it. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent started = nextIntent();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return start(screen, started);
    }
}
