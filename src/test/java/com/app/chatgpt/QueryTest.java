/*
 * Checks the query screen: sending a question to the chat API on the stub server, the typed-out
 * answer and token charge on the answer screen, the character counter, the rewarded-ad path with
 * no balance, and the message when the request fails. Each test turns ads off and opens
 * Input_query with the same settings extras.
 */
package com.app.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.activity.OutPutAcivity;
import com.app.chatgpt.api.AdsManager.PrefsHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import u2.TokenStore;

public class QueryTest extends AppTestBase {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Extras read as model, power, consumption, randomness and response size; a query screen
     * reopened from the answer screen must carry text-ada-001 and 100 again.
     */
    final Intent settings = new Intent().putExtra("currentPage", "text-ada-001").putExtra("ic_Power_", "01/10")
            .putExtra("T_Consumption_", "x1.0").putExtra("ic_randomness_", 20).putExtra("ic_response_", 100);

    @Before
    public void noInterstitials() {
        PrefsHelper.putBoolean(app, "key_playVideo", false);
    }

    /** Sends the question and returns the answer screen once the answer is typed out. */
    OutPutAcivity ask(Input_query query, String question) {
        query.messageInput.setText(question);
        query.bottomLayout.performClick();
        OutPutAcivity output = next(OutPutAcivity.class);
        // Ten seconds of main-looper time lets the answer be typed out in full before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return output;
    }

    @Test
    public void sendAsksTheChatApiAndTheAnswerIsTypedOut() {
        TokenStore.setTokens(100, app);
        Input_query query = start(Input_query.class, settings);
        assertEquals("100T", query.coinCount.getText().toString());
        query.bottomLayout.performClick();
        assertEquals("Please type your question.", ShadowToast.getTextOfLatestToast());
        String question = "Why is the sky blue on a clear summer day";
        OutPutAcivity output = ask(query, question);
        String answer = "You asked: \"" + question + "\". In short, your question is about Why, is, the, sky";
        // Only the first 100 characters are shown, ending at th, and the charge is one token per
        // whitespace-separated word of that text: 21 words, so 100 becomes 79.
        assertEquals(answer.substring(0, 100), output.autoTypeText.getText().toString());
        assertEquals(question, output.messageText.getText().toString());
        int left = 100 - answer.substring(0, 100).trim().split("\\s+").length;
        assertEquals(left, TokenStore.getTokens(app));
        assertEquals(left + " T Remains", output.remainingText.getText().toString());

        output.findViewById(R.id.ic_Continue).performClick();
        Input_query again = next(Input_query.class);
        assertEquals("text-ada-001", again.currentPage);
        assertEquals(100, again.response);
        output.findViewById(R.id.ic_changemodel).performClick();
        // Change model starts its screen with FLAG_ACTIVITY_CLEAR_TOP, returning to it in the back
        // stack rather than stacking a new copy.
        assertTrue((nextIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void counterWarnsPastTheLimitAndClearEmptiesIt() {
        Input_query query = start(Input_query.class, settings);
        query.messageInput.setText("x".repeat(241));
        // The limit is 240 characters; 241 shows 241/240 and toasts Limit.
        assertEquals("241/240", query.textCount.getText().toString());
        assertEquals("Limit", ShadowToast.getTextOfLatestToast());
        query.clearButton.performClick();
        assertEquals("", query.messageInput.getText().toString());
        assertEquals("0/240", query.textCount.getText().toString());
    }

    @Test
    public void emptyBalanceGoesThroughTheRewardedAd() {
        Input_query noAd = start(Input_query.class, settings);
        // With no rewarded ad id stored the load ends as FAILED, and sending with no balance set
        // hides the progress and toasts that no tokens are left.
        waitFor(() -> noAd.adStatus.equals("FAILED"));
        noAd.messageInput.setText("Hello");
        noAd.bottomLayout.performClick();
        assertEquals(View.GONE, noAd.progressBar.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No tokens left"));

        // Once a rewarded ad id is stored the ad loads as LOADED and the same send produces an
        // answer.
        PrefsHelper.putString(app, "key_id_rewarded", "stub-rewarded");
        Input_query query = start(Input_query.class, settings);
        waitFor(() -> query.adStatus.equals("LOADED"));
        assertTrue(ask(query, "Hello there").autoTypeText.getText().toString().startsWith("You asked"));
    }

    @Test
    public void failedRequestStopsTheProgressAndSaysSo() {
        String base = System.getProperty("chatbot.base.url");
        // Points the chat API at an address it can't reach; finally restores the stub URL, since
        // the server and its properties are set once and shared by later tests.
        System.setProperty("chatbot.base.url", "http://127.0.0.1:1/");
        try {
            TokenStore.setTokens(5, app);
            Input_query query = start(Input_query.class, settings);
            query.messageInput.setText("Hello");
            query.bottomLayout.performClick();
            waitFor(() -> query.progressBar.getVisibility() == View.GONE);
            assertEquals("No answer. Please check your connection.", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("chatbot.base.url", base);
        }
    }
}
