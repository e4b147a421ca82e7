/*
 * Runs when the ad tied to the start screen's Start button has closed, and opens the model
 * carousel. The start screen is not finished here, so it stays below the carousel.
 */
package callbacks;

import android.content.Intent;

import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.start_Screen;
import com.app.chatgpt.api.AdsManager;

/**
 * Start on the start screen: opens the model carousel.
 */
public class ExitCallback implements AdsManager.AdClosedListener {
    public final start_Screen activity;

    public ExitCallback(start_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, ConfigureActivity.class));
    }
}
