/*
 * Starts ReviewAcivity from the configure screen's settings dialog. It passes the page index and
 * the randomness and response length held by ConfigureActivity. The two values are read at click
 * time, so the last slider positions are what is sent.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.chatgpt.activity.ConfigureActivity;
import com.app.chatgpt.activity.ReviewAcivity;

/**
 * Continue in the settings dialog: opens the review of the chosen model with the chosen settings.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final ConfigureActivity activity;
    public final int currentPage;
    public final Dialog dialog;

    public ContinueClickListener(ConfigureActivity activity, int currentPage, Dialog dialog) {
        this.activity = activity;
        this.currentPage = currentPage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the next screen starts, so it is gone when the user comes
        // back.
        dialog.dismiss();
        Intent intent = new Intent(activity, ReviewAcivity.class);
        intent.putExtra("currentPage", currentPage);
        // The extra keys must match those ReviewAcivity reads.
        intent.putExtra("ic_randomness_", activity.randomness);
        intent.putExtra("ic_response_", activity.responseLength);
        activity.startActivity(intent);
    }
}
