package v2;

import android.app.Activity;
import android.content.Intent;

import com.app.chatgpt.activity.Welcome_back;
import com.app.chatgpt.activity.intro_screen_1;
import com.app.chatgpt.activity.start_Screen;
import com.app.chatgpt.api.AdsManager;

/**
 * Goes on from the welcome screen: the extra intro screens when they are turned on, else the start
 * screen.
 */
public class WelcomeNextAction implements AdsManager.AdClosedListener {
    public final Welcome_back activity;

    public WelcomeNextAction(Welcome_back activity, int action) {
        this.activity = activity;
    }

    public static void openNext(Activity activity) {
        // Defaults to false, so the start screen opens when the flag was never stored; a location
        // match in startAds clears it.
        boolean extraScreens = AdsManager.PrefsHelper.getBoolean(activity, "key_show_extra_screens", false);
        activity.startActivity(new Intent(activity, extraScreens ? intro_screen_1.class : start_Screen.class));
    }

    @Override
    public void onAdClosed() {
        openNext(activity);
    }
}
