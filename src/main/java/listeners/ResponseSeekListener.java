/*
 * Copies the seek bar's progress into ConfigureActivity.responseLength on every move and writes it
 * into the label. ContinueClickListener later passes the field to the review screen. The touch
 * callbacks are empty.
 */
package listeners;

import android.widget.TextView;

import com.app.chatgpt.activity.ConfigureActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/** Stores the chosen response length and shows it as "<n Chars", as the review screen does. */
public class ResponseSeekListener implements OnSeekChangeListener {
    private final ConfigureActivity activity;
    private final TextView textView;

    public ResponseSeekListener(ConfigureActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        activity.responseLength = seekParams.progress;
        // For example, progress 200 stores 200 and shows "<200 Chars". No range is applied here
        // beyond the seek bar's own.
        textView.setText("<" + seekParams.progress + " Chars");
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
