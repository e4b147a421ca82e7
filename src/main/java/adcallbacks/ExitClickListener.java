package adcallbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Exit button of a dialog: closes every activity of the task.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
    private final AppCompatActivity activity;

    public ExitClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity and every activity below it in the task with the same affinity, so
        // the app leaves.
        activity.finishAffinity();
    }
}
