// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): the SDK's logger.
package y4;

import android.util.Log;

public final class k70 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
