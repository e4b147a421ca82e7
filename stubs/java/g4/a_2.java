// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): rewarded ad.
package g4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import p3.k_2;
import p3.o_2;

public final class a_2 {
    private k_2 callback;

    public void a(k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it shown, the reward, then dismissed. */
    public void c(Activity activity, o_2 rewardListener) {
        // This stub shows no ad and grants the reward at once, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.c();
            rewardListener.a(new c_2("reward", 1));
            callback.a();
        });
    }
}
