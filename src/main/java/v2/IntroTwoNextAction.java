/*
 * Runs after the ad on the second intro screen closes and opens start_Screen. The intro screen is
 * not finished, so back returns to it.
 */
package v2;

import android.content.Intent;

import com.app.chatgpt.activity.intro_screen_2;
import com.app.chatgpt.activity.start_Screen;
import com.app.chatgpt.api.AdsManager;

public class IntroTwoNextAction implements AdsManager.AdClosedListener {
    public final intro_screen_2 activity;

    public IntroTwoNextAction(intro_screen_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, start_Screen.class));
    }
}
