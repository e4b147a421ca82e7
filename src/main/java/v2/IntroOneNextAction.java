/*
 * Runs once an ad closes on the first intro screen and opens the second intro screen. The first
 * screen is not finished, so it stays on the back stack.
 */
package v2;

import android.content.Intent;

import com.app.chatgpt.activity.intro_screen_1;
import com.app.chatgpt.activity.intro_screen_2;
import com.app.chatgpt.api.AdsManager;

public class IntroOneNextAction implements AdsManager.AdClosedListener {
    public final intro_screen_1 activity;

    public IntroOneNextAction(intro_screen_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, intro_screen_2.class));
    }
}
