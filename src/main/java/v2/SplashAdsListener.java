package v2;

import android.content.Intent;

import com.app.chatgpt.activity.MainActivity;
import com.app.chatgpt.activity.SplashActivity;
import com.app.chatgpt.api.AdsManager;

/**
 * Carries the splash on: the remote configuration is loaded, and once the splash ads are done the
 * intro opens.
 */
public class SplashAdsListener implements AdsManager.AdsActivity, SplashNavigator {
    public final SplashActivity activity;

    public SplashAdsListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void proceed() {
        // IpLookupCallback calls this on success and failure alike, so the config load always
        // follows the lookup.
        AdsManager.loadRemoteConfig(activity);
    }

    @Override
    public void navigateNext() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finished, so back from MainActivity does not return to the splash.
        activity.finish();
    }
}
