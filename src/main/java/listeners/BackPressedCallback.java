package listeners;

import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.api.AdsManager;

/**
 * Back on the configure screen, once the back ad is done.
 */
public class BackPressedCallback implements AdsManager.AdClosedListener {
    public final ConfigureActivity activity;

    public BackPressedCallback(ConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Goes through the activity's static helper, because only the activity itself can call
        // super.onBackPressed.
        ConfigureActivity.navigateBack(activity);
    }
}
