/*
 * Second intro screen that reuses the first screen's layout, activity_intro_screen1, with the same
 * native ad toggle and exit handling but no forced-update check; Continue runs an interstitial
 * carrying IntroTwoNextAction.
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

import v2.IntroTwoNextAction;

public class intro_screen_2 extends AppCompatActivity {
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

        // key_enable_native_start defaults to false, so the native container is hidden unless the
        // preference was turned on.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_enable_native_start", false)) {
            AdsManager.showNativeAd(this);
        } else {
            findViewById(R.id.container_native_item).setVisibility(View.GONE);
        }
        // With no early return before it, Continue is wired on every create.
        findViewById(R.id.ic_Continue).setOnClickListener(v ->AdsManager.AdLoader.showInterstitial(this, new IntroTwoNextAction(this)));
    }

    @Override
    public void onBackPressed() {
        // Same order as the other start screens: exit dialog by default, ExitActivity when the
        // dialog flag is false, finishAffinity when exits are turned off.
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
