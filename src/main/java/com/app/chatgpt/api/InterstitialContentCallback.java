package com.app.chatgpt.api;

import p3.j_2;
import p3.k_2;

/**
 * Full-screen content callback of an interstitial shown by {@link AdsManager.AdLoader#showInterstitial}.
 * Each show counts towards the play limit; when the ad is gone the loading dialog closes, the
 * held ad is dropped and the caller goes on.
 */
public class InterstitialContentCallback extends k_2 {
    private final AdsManager.AdClosedListener listener;

    public InterstitialContentCallback(AdsManager.AdClosedListener listener) {
        this.listener = listener;
    }

    @Override
    public void c() {
        // Static counter shared by every show; the doc above ties it to the play limit.
        AdsManager.playCount++;
    }

    @Override
    public void a() {
        close();
    }

    @Override
    public void b(j_2 error) {
        close();
    }

    /**
     * Reached from a() and b() alike, so the caller always goes on, whether the ad showed or
     * failed.
     */
    private void close() {
        AdsManager.LoadingDialog dialog = AdsManager.AdLoader.loadingDialog;
        // The dialog may be absent or already closed; either way nothing is dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AdsManager.AdLoader.loadedInterstitial = null;
        listener.onAdClosed();
    }
}
