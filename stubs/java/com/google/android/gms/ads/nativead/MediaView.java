// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): view of the media of a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The placeholder ads have no media, so there is nothing to show. */
    public void setMediaContent(Object content) {
    }
}
