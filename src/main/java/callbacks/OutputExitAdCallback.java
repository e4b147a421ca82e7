package callbacks;

import com.app.chatgpt.activity.OutPutAcivity;
import com.app.chatgpt.api.AdsManager;

/**
 * Back on the answer screen, once the back ad is done.
 */
public class OutputExitAdCallback implements AdsManager.AdClosedListener {
    public final OutPutAcivity activity;

    public OutputExitAdCallback(OutPutAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The default back handling runs only after the ad is closed.
        OutPutAcivity.invokeSuperOnBackPressed(activity);
    }
}
