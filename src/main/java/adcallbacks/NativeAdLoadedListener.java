package adcallbacks;

import android.content.Context;

import com.app.chatgpt.api.AdsManager;

/**
 * Puts each loaded native ad into the preloaded pool. The pool is static, so the context is not
 * kept.
 */
public class NativeAdLoadedListener implements d4.b_2.c_2 {
    public NativeAdLoadedListener(Context context) {
    }

    @Override
    public void a(d4.b_2 nativeAd) {
        // Each load adds one entry. Nothing here caps or removes entries.
        AdsManager.AdLoader.nativeAds.add(nativeAd);
    }
}
