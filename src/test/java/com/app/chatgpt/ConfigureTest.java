/*
 * Drives the model picker, its settings dialog and the review screen, checking that the carousel
 * position, response size and randomness chosen there reach the query screen. The first test
 * follows each started intent with next, so the screens must open in the order carousel, review,
 * query; the second only checks that cancel closes the dialog.
 */
package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.activity.ReviewAcivity;
import com.app.chatgpt.api.AdsManager.PrefsHelper;
import com.warkiz.widget.IndicatorSeekBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import u2.TokenStore;

public class ConfigureTest extends AppTestBase {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reads the text of the TextView with this id under root; another view type at that id gives a
     * ClassCastException, a missing id a NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void carouselSettingsAndReviewCarryTheChoicesToTheQuery() {
        // Both preferences are written before the screen is built, so the coin label already reads
        // 42T when it is checked.
        PrefsHelper.putBoolean(app, "key_playVideo", false);
        TokenStore.setTokens(42, app);
        ConfigureActivity configure = start(ConfigureActivity.class, new Intent());
        assertEquals("42T", text(configure.getWindow().getDecorView(), R.id.ic_coin));
        configure.carouselView.smoothScrollToPosition(2);
        // Idles three seconds of main-looper time so the smooth scroll to position 2 can finish
        // before the panels are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, configure.findViewById(R.id.configure_fregment3).getVisibility());
        assertEquals(View.GONE, configure.findViewById(R.id.configure_fregment).getVisibility());

        configure.findViewById(R.id.ic_bottom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("AI v3", text(dialog.getWindow().getDecorView(), R.id.ic_title));
        ((IndicatorSeekBar) dialog.findViewById(R.id.ic_response)).setProgress(500f);
        ((IndicatorSeekBar) dialog.findViewById(R.id.ic_randomness)).setProgress(30f);
        // Seek bar values become labels directly: 500 shows as <500 Chars and 30 as 30%.
        assertEquals("<500 Chars", text(dialog.getWindow().getDecorView(), R.id.ic_chars));
        assertEquals("30%", text(dialog.getWindow().getDecorView(), R.id.ic_randomness_text));
        dialog.findViewById(R.id.ic_Continue).performClick();
        assertFalse(dialog.isShowing());

        ReviewAcivity review = next(ReviewAcivity.class);
        assertEquals("AI v3", review.titleText.getText().toString());
        // Position 2 maps to title AI v3, power 06/10 and consumption x5.25 here, and to model
        // text-curie-001 on the query screen.
        assertEquals("06/10", review.powerText.getText().toString());
        assertEquals("x5.25", review.consumptionText.getText().toString());
        assertEquals("30%", review.randomnessText.getText().toString());
        assertEquals("<500 Chars", review.responseSizeText.getText().toString());
        assertEquals("42T", review.coinText.getText().toString());
        review.bottomLayout.performClick();
        Input_query query = next(Input_query.class);
        assertEquals("text-curie-001", query.currentPage);
        assertEquals(500, query.response);
        assertEquals(30, query.randomness);
    }

    @Test
    public void cancelClosesTheSettingsDialog() {
        ConfigureActivity configure = start(ConfigureActivity.class, new Intent());
        configure.findViewById(R.id.ic_bottom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a scroll the carousel stays on its first item, so the dialog is titled AI v1.
        assertEquals("AI v1", text(dialog.getWindow().getDecorView(), R.id.ic_title));
        dialog.findViewById(R.id.ic_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
