package x2;

import android.util.Log;

/**
 * Listener of the ad SDK's initialization; it only logs that the SDK is ready.
 */
public final class AdsInitListener implements w3.n2_2 {
    /**
     * Stateless, so one shared instance serves every initialization call.
     */
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void a() {
        Log.d("AdsInitListener", "Mobile ads initialized");
    }
}
