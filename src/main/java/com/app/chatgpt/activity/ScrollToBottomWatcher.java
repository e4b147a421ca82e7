/*
 * Scrolls the given ScrollView to its bottom after each text change. Only afterTextChanged does
 * anything; the other two TextWatcher callbacks are empty.
 */
package com.app.chatgpt.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

/**
 * Keeps the answer's scroll view at the bottom while the text grows.
 */
public class ScrollToBottomWatcher implements TextWatcher {
    public final ScrollView scrollView;

    public ScrollToBottomWatcher(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The scroll is posted rather than run at once, so it happens after the new text has been
        // laid out and reaches the new bottom.
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
