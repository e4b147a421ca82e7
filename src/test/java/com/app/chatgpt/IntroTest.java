/*
 * Checks the first-run flow: the five-page intro, the welcome-back path once the intro has been
 * seen, the optional extra intro screens, and the update dialog driven by a stored version code.
 * Each test writes preferences before opening a screen and then follows the app's started intents
 * with next or nextIntent.
 */
package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.MainActivity;
import com.app.chatgpt.activity.Welcome_back;
import com.app.chatgpt.activity.intro_screen_1;
import com.app.chatgpt.activity.intro_screen_2;
import com.app.chatgpt.activity.start_Screen;
import com.app.chatgpt.api.AdsManager.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class IntroTest extends AppTestBase {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after the base class setup, so every test here starts from the reset ad
     * state with key_playVideo set false.
     */
    @Before
    public void noAds() {
        PrefsHelper.putBoolean(app, "key_playVideo", false);
    }

    @Test
    public void introPagesThroughFiveAndStartMarksItSeen() {
        MainActivity intro = start(MainActivity.class, new Intent());
        assertEquals("1/5", intro.pageNumText.getText().toString());
        for (int page = 2; page <= 5; page++) {
            intro.nextButton.performClick();
            assertEquals(page + "/5", intro.pageNumText.getText().toString());
            // The bar advances 20 per page, so page 3 shows 60 and page 5 shows 100.
            assertEquals(page * 20, intro.progressBar.getProgress());
        }
        assertEquals("START", intro.nextText.getText().toString());
        intro.nextButton.performClick();
        assertTrue(PrefsHelper.getBoolean(app, "intro_screen_visited", false));
        next(start_Screen.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void returningUserIsWelcomedBackUnlessTheIntroIsForced() {
        PrefsHelper.putBoolean(app, "intro_screen_visited", true);
        // Once intro_screen_visited is set, MainActivity finishes at once and opens Welcome_back;
        // key_show_force_intro_screens keeps it open instead.
        assertTrue(start(MainActivity.class, new Intent()).isFinishing());
        Welcome_back welcome = next(Welcome_back.class);
        assertEquals(Build.MODEL, ((TextView) welcome.findViewById(R.id.ic_model_name)).getText().toString());
        welcome.findViewById(R.id.ic_next_button).performClick();
        next(start_Screen.class);
        PrefsHelper.putBoolean(app, "key_show_force_intro_screens", true);
        assertFalse(start(MainActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void extraIntroScreensLeadToTheStartScreen() {
        PrefsHelper.putBoolean(app, "key_show_extra_screens", true);
        // With key_show_extra_screens set, Welcome_back goes through intro_screen_1 and
        // intro_screen_2 before start_Screen.
        start(Welcome_back.class, new Intent()).findViewById(R.id.ic_next_button).performClick();
        next(intro_screen_1.class).findViewById(R.id.ic_Continue).performClick();
        next(intro_screen_2.class).findViewById(R.id.ic_Continue).performClick();
        next(start_Screen.class);
    }

    @Test
    public void storedVersionAboveTwoForcesTheUpdate() {
        // A stored version code of 2 shows no dialog, while 3 shows Update Your App on each of the
        // three screens tried; its positive button finishes the screen and opens a link ending in
        // the app's package id.
        PrefsHelper.putInt(app, "key_app_version_code", 2);
        start(MainActivity.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        PrefsHelper.putInt(app, "key_app_version_code", 3);
        for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class, intro_screen_1.class, start_Screen.class)) {
            Activity activity = start(screen, new Intent());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Update Your App", shadowOf(dialog).getTitle().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // waitFor idles the looper for up to ten seconds until the screen is finishing, and
            // only then is the started intent read.
            waitFor(activity::isFinishing);
            assertTrue(nextIntent().getDataString().endsWith("id=com.ai.chatgbt.bot.openchatbot"));
        }
        Activity activity = start(MainActivity.class, new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(activity::isFinishing);
    }
}
