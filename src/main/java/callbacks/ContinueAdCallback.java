package callbacks;

import com.app.chatgpt.activity.Input_query;
import com.app.chatgpt.activity.OutPutAcivity;
import com.app.chatgpt.api.AdsManager;

/**
 * Continue on the answer screen: back to the query screen with the same model and settings.
 */
public class ContinueAdCallback implements AdsManager.AdClosedListener {
    public final OutPutAcivity activity;

    public ContinueAdCallback(OutPutAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The same settings extras let the query screen restore the model and settings.
        activity.startActivity(ChatResponseCallback.settingsIntent(activity, Input_query.class, activity.randomness,
                activity.response, activity.currentPage, activity.power, activity.tokenConsumption));
        // Finishing the answer screen keeps it out of the back stack.
        activity.finish();
    }
}
