// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): flags of the initialization and of the rewarded load.
package y4;

import android.content.Context;

public final class kp {
    /** Initialize on a background thread: off. */
    public static final zo H7 = new zo(Boolean.FALSE);
    /** Load rewarded ads on a background thread: off. */
    public static final zo I7 = new zo(Boolean.FALSE);

    /** Loads the flags; they are fixed here, so there is nothing to load. */
    public static void c(Context context) {
    }
}
