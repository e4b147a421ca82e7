// Stand-in for the IndicatorSeekBar widget library (com.warkiz.widget, not served by any registry):
// what IndicatorSeekBar reports on each progress change.
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    /** Current progress within min..max, rounded. */
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progressFloat = progressFloat;
        this.progress = Math.round(progressFloat);
        this.fromUser = fromUser;
    }
}
