/*
 * First intro screen: after styling and layout it stops early when a forced update is required,
 * otherwise it shows or hides the native ad slot from a preference and wires Continue to an
 * interstitial carrying IntroOneNextAction. Back presses follow the same two exit preferences as
 * the other start screens.
 */
package com.app.chatgpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import v2.IntroOneNextAction;

public class intro_screen_1 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_intro_screen1);

        // Returning here skips both the native ad setup and the Continue listener, so that button
        // gets no click handler on this create.
        if (AdsManager.AppDialogs.checkForceUpdate(this)) return;

        // The native ad is off by default; when off, GONE removes the container so no empty space
        // remains.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_enable_native_start", false)) {
            AdsManager.showNativeAd(this);
        } else {
            findViewById(R.id.container_native_item).setVisibility(View.GONE);
        }

        findViewById(R.id.ic_Continue).setOnClickListener(v -> AdsManager.AdLoader.showInterstitial(this, new IntroOneNextAction(this)));
    }

    @Override
    public void onBackPressed() {
        // Shows the exit dialog by default; with key_is_exit_dialog false ExitActivity opens
        // instead, and with key_show_exit false the whole task is finished.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_show_exit", true)) {
            if (AdsManager.PrefsHelper.getBoolean(this, "key_is_exit_dialog", true)) {
                AdsManager.AppDialogs.showExitDialog(this);
            } else {
                startActivity(new Intent(this, ExitActivity.class));
            }
        } else {
            finishAffinity();
        }
    }
}
