package r0;

import com.app.chatgpt.activity.ReviewAcivity;
import com.app.chatgpt.api.AdsManager;

/**
 * Back on the review screen, once the back ad is done.
 */
public class ReviewBackAction implements AdsManager.AdClosedListener {
    public final ReviewAcivity activity;

    public ReviewBackAction(ReviewAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Static helper, because super.onBackPressed can only be called from inside the activity.
        ReviewAcivity.performBackPressed(activity);
    }
}
