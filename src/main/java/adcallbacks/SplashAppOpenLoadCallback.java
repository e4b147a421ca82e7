package adcallbacks;

import android.app.Activity;

import com.app.chatgpt.api.AdsManager;

import p3.j_2;

/**
 * Load callback of the splash app-open ad: shows the ad, and once it is gone (or could not be
 * loaded or shown) goes on with the cross message.
 */
public class SplashAppOpenLoadCallback extends r3.a_2.a_3 {
    private final Activity activity;

    public SplashAppOpenLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void k(Object ad) {
        r3.a_2 appOpenAd = (r3.a_2) ad;
        // The callback is set before c(activity) is called, so it is in place for whatever that
        // call leads to.
        appOpenAd.b(SplashInterstitialLoadCallback.crossMessageAfterAd(activity));
        appOpenAd.c(activity);
    }

    @Override
    public void g(j_2 error) {
        // A failed load goes straight on, with no retry.
        AdsManager.showCrossMessage(activity);
    }
}
