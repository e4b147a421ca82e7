/*
 * Maps a Firebase snapshot onto AdsManager.AdConfig and copies its fields into preferences through
 * PrefsHelper, one key per field. Both callbacks end in AdsManager.startAds. That call runs after
 * the writes, so it reads whatever the preferences hold at that moment. A later delivery
 * overwrites the stored values key by key.
 */
package com.app.chatgpt.api;

import android.app.Activity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Receives the remote ad configuration ("V3"), stores each field the app reads under its
 * preference key, then starts the ads. If the read fails, the ads start with what is stored.
 * adIdBanner, bDevEmail, dShowStart and dPreloadLimit are read nowhere, so they are not stored.
 */
public class ConfigValueListener implements ValueEventListener {
    /**
     * Context for the preference writes, and the activity handed to startAds.
     */
    private final Activity activity;

    /** {@code reference} is the node listened to; the listener needs nothing from it. */
    public ConfigValueListener(Activity activity, d7.b_2 reference) {
        // The reference argument is not kept.
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Firebase fills AdConfig's fields by matching child names. The result is null when the
        // node has no data.
        AdsManager.AdConfig config = snapshot.getValue(AdsManager.AdConfig.class);
        // A missing node leaves the stored values as they are.
        if (config != null) {
            // Every field of a present config is written, so a field absent from the node stores
            // whatever AdConfig holds for it instead of keeping the earlier value.
            AdsManager.PrefsHelper.putString(activity, "key_id_interstitial", config.adIdInter);
            AdsManager.PrefsHelper.putString(activity, "key_id_start_interstitial", config.adIdStart);
            AdsManager.PrefsHelper.putString(activity, "key_id_splash", config.adIdSplash);
            AdsManager.PrefsHelper.putString(activity, "key_id_splash_app_open", config.adIdSplashOpen);
            AdsManager.PrefsHelper.putString(activity, "key_id_app_open", config.adIdOpen);
            AdsManager.PrefsHelper.putString(activity, "key_id_native", config.adIdNative);
            AdsManager.PrefsHelper.putString(activity, "key_id_rewarded", config.adIdRewarded);
            AdsManager.PrefsHelper.putString(activity, "key_policy_url", config.bPolicy);
            AdsManager.PrefsHelper.putString(activity, "key_dev_name", config.bDevName);
            AdsManager.PrefsHelper.putString(activity, "key_cross_msg", config.bMsg);
            AdsManager.PrefsHelper.putInt(activity, "key_app_version_code", config.bVersionCode);
            // key_id_showicon takes dAdsCount, the ad interval. startAds may later replace it with
            // key_show_icon_location when the device's place is in one of the location lists.
            AdsManager.PrefsHelper.putInt(activity, "key_id_showicon", config.dAdsCount);
            AdsManager.PrefsHelper.putInt(activity, "key_id_start_count", config.dAdsStartCount);
            AdsManager.PrefsHelper.putInt(activity, "key_allowed_play", config.dAllowedPlay);
            // Boolean switches read by the ad and navigation code, such as key_playVideo, the exit
            // screens and back ads.
            AdsManager.PrefsHelper.putBoolean(activity, "key_playVideo", config.dPlayVideo);
            AdsManager.PrefsHelper.putBoolean(activity, "key_allow_back", config.dAllowBack);
            AdsManager.PrefsHelper.putBoolean(activity, "key_is_splash_open", config.dIsSplashOpen);
            AdsManager.PrefsHelper.putBoolean(activity, "key_show_exit", config.dShowExit);
            AdsManager.PrefsHelper.putBoolean(activity, "key_is_exit_dialog", config.dIsExitDialog);
            // The lists are stored as the comma-separated text sent. Matching against my_country,
            // my_state and my_city ignores case and surrounding spaces.
            AdsManager.PrefsHelper.putString(activity, "key_country_list", config.eCountryList);
            AdsManager.PrefsHelper.putString(activity, "key_state_list", config.eStateList);
            AdsManager.PrefsHelper.putString(activity, "key_city_list", config.eCityList);
            AdsManager.PrefsHelper.putBoolean(activity, "key_show_extra_screens", config.dShowExtraScreens);
            AdsManager.PrefsHelper.putInt(activity, "key_show_icon_location", config.dAdsCountLocation);
            AdsManager.PrefsHelper.putBoolean(activity, "key_enable_native_start", config.dEnableNativeStart);
            AdsManager.PrefsHelper.putBoolean(activity, "key_show_force_intro_screens", config.dEnableForceIntroScreens);
        }
        // Reached whether or not a config arrived, so the ads start with fresh or previously
        // stored values.
        AdsManager.startAds(activity);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A failed or refused read still starts the ads, using the preferences from earlier runs
        // or their defaults.
        AdsManager.startAds(activity);
    }
}
