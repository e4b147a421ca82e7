package callbacks;

import android.view.View;
import android.widget.Toast;

import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.api.AdsManager;

/**
 * Send on the query screen: asks the chat API while tokens are left, else goes through the
 * rewarded ad first.
 */
public class AdShownCallback implements AdsManager.AdClosedListener {
    public final Input_query activity;

    public AdShownCallback(Input_query activity) {
        this.activity = activity;
    }

    /** Asks the chat API with the screen's question and settings. */
    public static void ask(Input_query activity) {
        // ChatResponseCallback hides the bar on both reply and failure.
        activity.progressBar.setVisibility(View.VISIBLE);
        // The question is read from the input at the moment of sending.
        Input_query.requestAnswer(activity, activity.messageInput.getText().toString(), activity.randomness,
                activity.power, activity.response, activity.tokenConsumption);
    }

    @Override
    public void onAdClosed() {
        // Blank or whitespace-only input never reaches the API or the ad.
        if (activity.messageInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Please type your question.", Toast.LENGTH_SHORT).show();
        } else if (u2.TokenStore.getTokens(activity) > 0) {
            // Any positive balance asks at once, however small.
            ask(activity);
        } else if (activity.rewardedAd != null && activity.adStatus.equals("LOADED")) {
            // The query goes on once the rewarded ad is closed (RewardedContentCallback).
            activity.rewardedAd.c(activity, reward -> {
            });
        } else {
            // Also reached when an ad exists but its status is not "LOADED".
            Toast.makeText(activity, "No tokens left and no ad available. Try again later.", Toast.LENGTH_SHORT).show();
        }
    }
}
