/*
 * Checks the start screen's buttons: start opens the model carousel, share sends a store link
 * through a chooser, policy and more apps depend on stored preference values, and rate and more
 * apps fall back to web pages when no activity takes the market link. Before each test ads are
 * turned off and a fresh start_Screen is opened; outcomes are read from the next started intent or
 * the latest toast.
 */
package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.start_Screen;
import com.app.chatgpt.api.AdsManager.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartScreenTest extends AppTestBase {
    final Context app = RuntimeEnvironment.getApplication();
    start_Screen screen;

    @Before
    public void open() {
        PrefsHelper.putBoolean(app, "key_playVideo", false);
        screen = start(start_Screen.class, new Intent());
    }

    @Test
    public void startOpensTheModelCarouselAndShareSendsTheLink() {
        screen.findViewById(R.id.ic_start).performClick();
        next(ConfigureActivity.class);
        screen.findViewById(R.id.ic_spart_share).performClick();
        // Share starts a chooser, so the ACTION_SEND intent it wraps is read from EXTRA_INTENT.
        Intent share = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Open Chat Bot\nhttps://play.google.com/store/apps/details?id=com.ai.chatgbt.bot.openchatbot",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyAndMoreAppsNeedTheirStoredValues() {
        screen.findViewById(R.id.ic_spart_policy).performClick();
        // Without key_policy_url and key_dev_name both buttons only toast; once they are stored,
        // policy opens that URL and more apps opens a market search by publisher.
        assertEquals("No policy URL found.", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ic_spart_more).performClick();
        assertEquals("No more apps to show.", ShadowToast.getTextOfLatestToast());
        PrefsHelper.putString(app, "key_policy_url", "https://example.com/policy");
        PrefsHelper.putString(app, "key_dev_name", "Example Dev");
        screen.findViewById(R.id.ic_spart_policy).performClick();
        assertEquals("https://example.com/policy", nextIntent().getDataString());
        screen.findViewById(R.id.ic_spart_more).performClick();
        assertEquals("market://search?q=pub:Example Dev", nextIntent().getDataString());
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreElseTheWebPage() {
        screen.findViewById(R.id.ic_spart_rate).performClick();
        assertEquals("market://details?id=com.ai.chatgbt.bot.openchatbot", nextIntent().getDataString());
        // With checkActivities on, Robolectric refuses intents that no activity resolves, so the
        // market link fails and the http Play page opens instead; a fake browser entry is
        // registered to resolve it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ai.chatgbt.bot.openchatbot"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        screen.findViewById(R.id.ic_spart_rate).performClick();
        assertEquals(web.getDataString(), nextIntent().getDataString());
        PrefsHelper.putString(app, "key_dev_name", "Example Dev");
        // More apps falls back the same way, to the web search by publisher.
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Dev"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(search, browser);
        screen.findViewById(R.id.ic_spart_more).performClick();
        assertEquals(search.getDataString(), nextIntent().getDataString());
    }
}
