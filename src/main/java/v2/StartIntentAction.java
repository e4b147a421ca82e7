/*
 * Starts a prepared intent once an ad closes, so any screen can put an interstitial in front of a
 * navigation. The calling activity is not finished.
 */
package v2;

import android.app.Activity;
import android.content.Intent;

import com.app.chatgpt.api.AdsManager;

public class StartIntentAction implements AdsManager.AdClosedListener {
    public final Activity activity;
    public final Intent intent;

    public StartIntentAction(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(intent);
    }
}
