// Stand-in for the IndicatorSeekBar widget library (com.warkiz.widget, not served by any registry):
// a SeekBar with a float min..max range and a listener of its own. Only the members the app calls.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The inner SeekBar runs from 0 to (max - min); the reported progress is min plus that value, so
 * no API 26 {@code setMin(int)} is needed.
 */
public class IndicatorSeekBar extends SeekBar {
    private float min = 0f;
    private float max = 100f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(IndicatorSeekBar.this, min + progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setMax(float max) {
        this.max = max;
        super.setMax(Math.round(this.max - min));
    }

    public void setMin(float min) {
        this.min = min;
        super.setMax(Math.round(max - this.min));
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress - min));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
