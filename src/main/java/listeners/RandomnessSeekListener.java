/*
 * Copies the seek bar's progress into ConfigureActivity.randomness on every move and shows it in
 * the label. ContinueClickListener later sends that field on. The touch start and stop callbacks
 * do nothing.
 */
package listeners;

import android.widget.TextView;

import com.app.chatgpt.activity.ConfigureActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/** Stores the chosen randomness and shows it as "n%", as the review screen does. */
public class RandomnessSeekListener implements OnSeekChangeListener {
    private final ConfigureActivity activity;
    private final TextView textView;

    public RandomnessSeekListener(ConfigureActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Written on each seek event, so the field always holds the latest position. For example,
        // progress 70 stores 70 and shows "70%".
        activity.randomness = seekParams.progress;
        textView.setText(seekParams.progress + "%");
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
