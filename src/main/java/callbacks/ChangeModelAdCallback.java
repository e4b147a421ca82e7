/*
 * Runs when the ad tied to Change Model has closed, and sends the user from the answer screen back
 * to the model carousel.
 */
package callbacks;

import android.content.Intent;

import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.OutPutAcivity;
import com.app.chatgpt.api.AdsManager;

/**
 * Change Model on the answer screen: returns to the model carousel.
 */
public class ChangeModelAdCallback implements AdsManager.AdClosedListener {
    public final OutPutAcivity activity;

    public ChangeModelAdCallback(OutPutAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ConfigureActivity in the task to the front
        // and finishes the activities above it, this answer screen included, instead of stacking a
        // new one.
        activity.startActivity(new Intent(activity, ConfigureActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
