package callbacks;

import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.api.AdsManager;

/**
 * Back on the query screen, once the back ad is done.
 */
public class ExitDialogCallback implements AdsManager.AdClosedListener {
    public final Input_query activity;

    public ExitDialogCallback(Input_query activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The default back handling runs only after the ad is closed.
        Input_query.invokeSuperOnBackPressed(activity);
    }
}
