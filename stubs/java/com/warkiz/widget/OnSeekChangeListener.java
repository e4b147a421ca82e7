// Stand-in for the IndicatorSeekBar widget library (com.warkiz.widget, not served by any registry):
// the listener IndicatorSeekBar reports to.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** Called whenever the progress changes, by the user or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
