package com.app.chatgpt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Intro pager that ignores swipes, so pages only move through the Next button.
 */
public class SwipeDisabledViewPager extends ViewPager {
    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves touches to the page's children, so buttons on a page still
        // work.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags are ignored. setCurrentItem still moves the pages.
        return false;
    }
}
