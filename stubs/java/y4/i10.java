// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): image of a native ad.
package y4;

import android.graphics.drawable.Drawable;

public final class i10 {
    public final Drawable b;

    public i10(Drawable drawable) {
        this.b = drawable;
    }
}
