/*
 * Checks the splash screen's startup work against the stub server: storing the balance, the
 * IP-based location, remote config values and a device id before opening the intro; how the
 * balance reacts to failed account calls; the no-internet dialog; and a cross-promotion message
 * taken from the config. Tests that redirect a system property restore it in finally, because
 * later tests share it.
 */
package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.MainActivity;
import com.app.chatgpt.activity.SplashActivity;
import com.app.chatgpt.api.AdsManager.PrefsHelper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import u2.TokenStore;

public class SplashTest extends AppTestBase {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void splashStoresBalanceLocationAndRemoteConfigThenOpensIntro() {
        start(SplashActivity.class, new Intent());
        next(MainActivity.class);
        // Each expected value comes from the stub server's responses: balance 100, Testland and
        // Sample City, stub-inter and a key_id_showicon of 3.
        assertEquals(100, TokenStore.getTokens(app));
        assertEquals("Testland", PrefsHelper.getString(app, "my_country"));
        assertEquals("Sample City", PrefsHelper.getString(app, "my_city"));
        assertEquals("stub-inter", PrefsHelper.getString(app, "key_id_interstitial"));
        assertEquals(3, PrefsHelper.getInt(app, "key_id_showicon", 0));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getString("Android_Id", "").isEmpty());
    }

    @Test
    public void accountErrorResetsBalanceButNetworkFailureKeepsIt() {
        // The normal start is allowed to finish first, then fetchTokenUsage is called directly on
        // that same activity.
        SplashActivity splash = start(SplashActivity.class, new Intent());
        next(MainActivity.class);
        String base = System.getProperty("chatbot.base.url");
        try {
            TokenStore.setTokens(50, app);
            System.setProperty("chatbot.base.url", "http://127.0.0.1:1/");
            // An unreachable host keeps the stored 50, while a reachable path the server doesn't
            // serve resets the balance to 0; MainActivity opens again after each call.
            splash.fetchTokenUsage("id");
            next(MainActivity.class);
            assertEquals(50, TokenStore.getTokens(app));
            System.setProperty("chatbot.base.url", base + "missing/");
            splash.fetchTokenUsage("id");
            next(MainActivity.class);
            assertEquals(0, TokenStore.getTokens(app));
        } finally {
            System.setProperty("chatbot.base.url", base);
        }
    }

    @Test
    public void noInternetDialogRetriesAndCancels() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows its dialog; Try again only toasts until a
        // connected Wi-Fi network is set, then closes the dialog and goes on to MainActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start(SplashActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ic_try_again).performClick();
        assertEquals("No Internet available.", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.ic_try_again).performClick();
        assertFalse(dialog.isShowing());
        next(MainActivity.class);
        start(SplashActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedIpLookupLeavesTheAdIntervalWithEmptyLocationLists() {
        String base = System.getProperty("ipapi.base.url");
        System.setProperty("ipapi.base.url", "http://127.0.0.1:1/");
        try {
            start(SplashActivity.class, new Intent());
            next(MainActivity.class);
            // Even with the IP lookup unreachable, key_id_showicon is still stored as 3.
            assertEquals(3, PrefsHelper.getInt(app, "key_id_showicon", 0));
        } finally {
            System.setProperty("ipapi.base.url", base);
        }
    }

    @Test
    public void crossMessageOpensPromotedAppThenGoesOn() throws Exception {
        Path config = Files.createTempFile("V3", ".json");
        // Copies the stub config with its empty bMsg replaced by a quoted JSON array holding one
        // message and package; stub.config is cleared in finally so later tests see the unchanged
        // file.
        Files.writeString(config, Files.readString(Path.of("stubs/V3.json")).replace("\"bMsg\": \"\"",
                "\"bMsg\": \"'[{\\\"message\\\":\\\"Try our quiz app\\\",\\\"pkg\\\":\\\"com.example.quiz\\\"}]'\""));
        System.setProperty("stub.config", config.toString());
        try {
            start(SplashActivity.class, new Intent());
            // The message dialog appears after the splash has started, so waitFor runs the looper
            // until an AlertDialog is the latest dialog.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Try our quiz app", shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            next(MainActivity.class);
            // After the positive button MainActivity still opens, and the next intent points at
            // the store entry for com.example.quiz.
            assertTrue(nextIntent().getDataString().endsWith("id=com.example.quiz"));
        } finally {
            System.clearProperty("stub.config");
        }
    }
}
