// Stand-in for the AutoTypeTextView widget library (com.dragankrstic, not served by any registry):
// a TextView that types its text out one character at a time. Only the members the app calls.
package com.dragankrstic.autotypetextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoTypeTextView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int typingSpeed = 100;
    private Runnable typing;

    public AutoTypeTextView(Context context) {
        super(context);
    }

    public AutoTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Delay in milliseconds between two typed characters. */
    public void setTypingSpeed(int ms) {
        typingSpeed = ms;
    }

    /**
     * Clears the view and types {@code text} out fully, one character every typing-speed
     * milliseconds. {@code mode} is the library's typing-mode flags value (the app passes 11);
     * this stand-in accepts it and always types plainly. A null text types nothing.
     */
    public void c(final String text, int mode) {
        handler.removeCallbacks(typing);
        setText("");
        if (text == null) {
            return;
        }
        typing = new Runnable() {
            private int index;

            @Override
            public void run() {
                if (index < text.length()) {
                    append(String.valueOf(text.charAt(index++)));
                    handler.postDelayed(this, typingSpeed);
                }
            }
        };
        handler.postDelayed(typing, typingSpeed);
    }
}
