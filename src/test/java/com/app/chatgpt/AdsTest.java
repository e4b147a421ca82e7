/*
 * Robolectric tests of AdsManager's preference-driven flows. They cover interstitials through the
 * loading dialog and their pacing, location lists in startAds, the native ad pool, app-open ads on
 * return to the foreground, push messages, and the exit and back paths. Each test writes
 * preferences through PrefsHelper before the screens or calls that read them. Static counters such
 * as adCounter are set where a test depends on their value. The start, next and waitFor helpers
 * come from AppTestBase.
 */
package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.ExitActivity;
import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.activity.OutPutAcivity;
import com.app.chatgpt.activity.ReviewAcivity;
import com.app.chatgpt.activity.SplashActivity;
import com.app.chatgpt.activity.start_Screen;
import com.app.chatgpt.api.AdsManager;
import com.app.chatgpt.api.AdsManager.PrefsHelper;

import java.util.List;

import k8.d0_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import v2.SplashAdsListener;

public class AdsTest extends AppTestBase {
    /**
     * Application context for preference reads and writes.
     */
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Counts listener calls in the pacing test.
     */
    int closed;

    @Test
    public void interstitialGoesThroughTheLoadingDialogToTheNextScreen() {
        PrefsHelper.putString(app, "key_id_interstitial", "stub-inter");
        // adCounter -1 starts the pacing counter one below its first step, so this test's click is
        // the one that shows.
        AdsManager.adCounter = -1;
        start_Screen screen = start(start_Screen.class, new Intent());
        // The click must raise the loading dialog before the interstitial, and ConfigureActivity
        // follows the ad.
        screen.findViewById(R.id.ic_start).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdsManager.LoadingDialog);
        next(ConfigureActivity.class);
        // Closing the ad dismisses the loading dialog, and showing it counted one play, as
        // InterstitialContentCallback does.
        assertFalse(AdsManager.AdLoader.loadingDialog.isShowing());
        assertEquals(1, AdsManager.playCount);
    }

    @Test
    public void interstitialPacingCountsCallsAndStopsAtThePlayLimit() {
        Activity screen = start(start_Screen.class, new Intent());
        PrefsHelper.putString(app, "key_id_start_interstitial", "stub-start");
        // Interval 2 with a limit of one play, so repeated calls can show at most one ad.
        PrefsHelper.putInt(app, "key_id_showicon", 2);
        PrefsHelper.putInt(app, "key_allowed_play", 1);
        AdsManager.adCounter = -1;
        // Every call must end in its listener, whether or not an ad shows.
        for (int call = 1; call <= 3; call++) {
            AdsManager.AdLoader.showInterstitial((start_Screen) screen, () -> closed++);
            waitFor(() -> true);
        }
        // All three listeners ran.
        assertEquals(3, closed);
        // Only one show counted: the play limit of 1 holds further shows back.
        assertEquals(1, AdsManager.playCount);
        // With key_playVideo false the listener runs at once, since no waitFor precedes the check.
        // The counter still advances: -1 plus four calls gives 3.
        PrefsHelper.putBoolean(app, "key_playVideo", false);
        AdsManager.AdLoader.showInterstitial((start_Screen) screen, () -> closed++);
        assertEquals(4, closed);
        assertEquals(3, AdsManager.adCounter);
    }

    @Test
    public void locationListsOverrideTheIntervalInStartAds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // adsActivity is set because IpLookupCallback casts it to SplashAdsListener to move the
        // splash on.
        AdsManager.adsActivity = new SplashAdsListener(splash);
        PrefsHelper.putBoolean(app, "key_playVideo", false);
        // The interval to use when a location matches. The default of 3 is read back while the key
        // is unset.
        PrefsHelper.putInt(app, "key_show_icon_location", 5);
        PrefsHelper.putBoolean(app, "key_show_extra_screens", true);
        PrefsHelper.putString(app, "my_country", "France");
        PrefsHelper.putString(app, "my_state", "Lazio");
        PrefsHelper.putString(app, "my_city", "Paris");
        // Paris is not in the city list and no state list is stored yet, so the first call finds
        // no match.
        PrefsHelper.putString(app, "key_city_list", "Rome, lyon");
        AdsManager.startAds(splash);
        // Without a match key_id_showicon stays at the default 3.
        assertEquals(3, PrefsHelper.getInt(app, "key_id_showicon", 3));
        // " LYON " against "Rome, lyon" matches, because case and surrounding spaces are ignored.
        PrefsHelper.putString(app, "my_state", " LYON ");
        PrefsHelper.putString(app, "key_state_list", "Rome, lyon");
        AdsManager.startAds(splash);
        // A match copies key_show_icon_location (5) into key_id_showicon and turns the extra intro
        // screens off.
        assertEquals(5, PrefsHelper.getInt(app, "key_id_showicon", 3));
        assertFalse(PrefsHelper.getBoolean(app, "key_show_extra_screens", true));
        // With kind "REGION" no match is reported, even though lyon is in the state list.
        assertFalse(AdsManager.isLocationMatch(app, "REGION", "lyon"));
    }

    @Test
    public void nativeAdFillsTheContainerFromThePoolElseItIsHidden() {
        start(start_Screen.class, new Intent());
        // Native ads on the start screen are switched on and given an id before loading.
        PrefsHelper.putBoolean(app, "key_enable_native_start", true);
        PrefsHelper.putString(app, "key_id_native", "stub-native");
        AdsManager.AdLoader.loadNativeAd(app);
        // Loading fills AdsManager.AdLoader.nativeAds, and the wait ends once the pool holds an
        // ad.
        waitFor(() -> !AdsManager.AdLoader.nativeAds.isEmpty());
        // A new start_Screen takes an ad from the pool, fills its container and makes it visible;
        // the headline comes from the loaded ad.
        ViewGroup container = start(start_Screen.class, new Intent()).findViewById(R.id.container_native_item);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Sample ad", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        PrefsHelper.putBoolean(app, "key_enable_native_start", false);
        // With the start-screen switch off, the container is GONE.
        assertEquals(View.GONE, start(start_Screen.class, new Intent()).findViewById(R.id.container_native_item).getVisibility());
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundButNotOverTheSplash() {
        PrefsHelper.putString(app, "key_id_app_open", "stub-app-open");
        AdsManager.AppOpenManager manager = new AdsManager.AppOpenManager(Robolectric.buildActivity(start_Screen.class).get());
        Robolectric.buildActivity(start_Screen.class).setup();
        // The process lifecycle is driven by hand: STOP then START stands for leaving the app and
        // coming back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The first return leaves an ad loaded.
        waitFor(manager::isAdAvailable);
        Object loaded = manager.appOpenAd;
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // A second return must use up the held ad and load another, so a different object appears.
        waitFor(() -> manager.appOpenAd != null && manager.appOpenAd != loaded);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A splash is started with no active network.
        Robolectric.buildActivity(SplashActivity.class).create().start();
        Object next = manager.appOpenAd;
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The main looper is idled so any posted show would run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The same object means nothing was shown or reloaded over the splash.
        assertSame(next, manager.appOpenAd);
    }

    @Test
    public void pushDataEnqueuesTheWorkerAndANotificationOpensTheSplash() throws Exception {
        AdsManager.MyFirebaseMessagingService service = Robolectric.setupService(AdsManager.MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        message.putString("offer", "tokens");
        // The message carries data and a notification body, using FCM's body key.
        message.putString("gcm.n.body", "Ten free tokens today");
        service.d(new d0_2(message));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(AdsManager.MyWorker.class.getName()).get();
        // One worker is queued, tagged with MyWorker's class name, and one notification is posted
        // with the body as its text.
        assertEquals(1, work.size());
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Ten free tokens today", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        Bundle dataOnly = new Bundle();
        dataOnly.putString("from", "sender");
        service.d(new d0_2(dataOnly));
        // A message carrying only the sender key queues no further work, so the count stays at
        // one.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(AdsManager.MyWorker.class.getName()).get().size());
    }

    @Test
    public void exitDialogExitScreenOrClosingAtOnce() {
        start_Screen screen = start(start_Screen.class, new Intent());
        // With the preferences as the test starts, back opens the exit dialog: "no" closes it and
        // keeps the screen, "yes" finishes the screen.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_no).performClick();
        assertFalse(dialog.isShowing());
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        assertTrue(screen.isFinishing());
        // With key_is_exit_dialog false, back opens ExitActivity instead, and its No button
        // finishes it.
        PrefsHelper.putBoolean(app, "key_is_exit_dialog", false);
        start(start_Screen.class, new Intent()).onBackPressed();
        ExitActivity exit = next(ExitActivity.class);
        exit.findViewById(R.id.ic_No).performClick();
        assertTrue(exit.isFinishing());
        // With key_show_exit false, back finishes the screen at once.
        PrefsHelper.putBoolean(app, "key_show_exit", false);
        screen = start(start_Screen.class, new Intent());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backGoesThroughTheBackAdOnTheModelScreens() {
        // With back ads allowed and an interstitial id stored, back shows the loading dialog, and
        // the screen finishes only after the ad closes.
        PrefsHelper.putBoolean(app, "key_allow_back", true);
        PrefsHelper.putString(app, "key_id_interstitial", "stub-inter");
        AdsManager.adCounter = -1;
        Activity configure = start(ConfigureActivity.class, new Intent());
        configure.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdsManager.LoadingDialog);
        waitFor(configure::isFinishing);
        // The other model screens take the same back path, and each must finish.
        for (Class<? extends Activity> screen : List.of(ReviewAcivity.class, Input_query.class, OutPutAcivity.class)) {
            Activity activity = start(screen, new Intent());
            activity.onBackPressed();
            waitFor(activity::isFinishing);
        }
    }
}
