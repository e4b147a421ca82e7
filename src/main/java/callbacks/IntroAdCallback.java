package callbacks;

import com.app.chatgpt.activity.MainActivity;
import com.app.chatgpt.api.AdsManager;

import v2.WelcomeNextAction;

/**
 * After the intro's START: the same next screen as from the welcome screen, and the intro closes.
 */
public class IntroAdCallback implements AdsManager.AdClosedListener {
    public final MainActivity activity;

    public IntroAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The next screen starts before the intro closes, so the intro is not left in the back
        // stack.
        WelcomeNextAction.openNext(activity);
        activity.finish();
    }
}
