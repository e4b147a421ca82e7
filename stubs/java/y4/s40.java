// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): loader of a rewarded ad.
package y4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p3.e_2;
import p3.j_2;

public final class s40 {
    private final String adUnitId;

    public s40(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a rewarded ad; the result reaches the callback on the main thread. */
    public void c(e_2.a_2 request, z3.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.g(new j_2("Ad unit id is empty."));
            } else {
                // No network request here, unlike the SDK.
                loadCallback.k(new g4.a_2());
            }
        });
    }
}
