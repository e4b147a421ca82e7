package adcallbacks;

import android.app.Activity;

import com.app.chatgpt.api.AdsManager;

import p3.j_2;
import p3.k_2;

/**
 * Load callback of the splash interstitial: shows the ad, and once it is gone (or could not be
 * loaded or shown) goes on with the cross message.
 */
public class SplashInterstitialLoadCallback extends z3.b_2 {
    private final Activity activity;

    public SplashInterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    /** Goes on with the cross message once the splash ad is gone or could not be shown. */
    static k_2 crossMessageAfterAd(Activity activity) {
        // a() and b(error) both continue with the cross message, so the flow goes on however the
        // ad ends. c() does nothing.
        return new k_2() {
            @Override
            public void a() {
                AdsManager.showCrossMessage(activity);
            }

            @Override
            public void b(j_2 error) {
                AdsManager.showCrossMessage(activity);
            }

            @Override
            public void c() {
            }
        };
    }

    @Override
    public void k(Object ad) {
        z3.a_2 interstitialAd = (z3.a_2) ad;
        // The callback is attached before d(activity) is called, so no outcome of that call is
        // missed.
        interstitialAd.b(crossMessageAfterAd(activity));
        interstitialAd.d(activity);
    }

    @Override
    public void g(j_2 error) {
        // A failed load goes straight to the cross message, with no retry.
        AdsManager.showCrossMessage(activity);
    }
}
