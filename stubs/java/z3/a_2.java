// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): interstitial ad.
package z3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p3.e_2;
import p3.j_2;
import p3.k_2;

public final class a_2 {
    private k_2 callback;

    /** Loads an interstitial; the result reaches the callback on the main thread. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.g(new j_2("Ad unit id is empty."));
            } else {
                loadCallback.k(new a_2());
            }
        });
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it shown, then dismissed. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Dismissed at once here; the SDK waits for the user.
            callback.c();
            callback.a();
        });
    }
}
