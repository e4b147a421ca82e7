// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): argument and thread checks.
package p4;

import android.os.Looper;

public final class m_2 {
    /** Throws when on a thread other than the main one. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws when the reference is null. */
    public static void i(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
