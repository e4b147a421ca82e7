package com.app.chatgpt.api;

import p3.j_2;
import p3.k_2;

/**
 * Full-screen content callback of the app-open ad: marks it on screen while shown; once it is
 * gone the ad is dropped and the next one is loaded.
 */
public class AppOpenContentCallback extends k_2 {
    private final AdsManager.AppOpenManager manager;

    public AppOpenContentCallback(AdsManager.AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        // Static flag, shared by every manager.
        AdsManager.AppOpenManager.isShowingAd = true;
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
     * Reached from a() and b() alike; clears the held ad and the flag, then starts the next load.
     */
    private void close() {
        manager.appOpenAd = null;
        AdsManager.AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
