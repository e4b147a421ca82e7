/*
 * Runs the start screen, which applies window colors, loads the layout and wires a start button
 * and four utility buttons: share, policy, rate and more apps. Several choices are read from
 * AdsManager preferences: exit behavior, whether a native ad shows, and the policy URL and
 * developer name used by the links. A forced-update check can stop setup right after the layout
 * loads, before any button gets a listener.
 */
package com.app.chatgpt.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import base.BaseActivity;

import callbacks.ExitCallback;


public class start_Screen extends BaseActivity {
    @Override
    public void onBackPressed() {
        // Both flags default to true, so the exit dialog is the default. Turning off only the
        // dialog flag opens ExitActivity, and turning off key_show_exit closes every activity in
        // the task affinity.
        if(AdsManager.PrefsHelper.getBoolean(this,"key_show_exit",true)) {
            if (AdsManager.PrefsHelper.getBoolean(this,"key_is_exit_dialog",true)) {
                AdsManager.AppDialogs.showExitDialog(this);
            } else {
                Intent intent = new Intent(this, ExitActivity.class);
                startActivity(intent);
            }
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window color setup is wrapped so that any failure there is only logged and the screen
        // still loads.
        try {
            Window window = getWindow();
            int bgAppColor = ContextCompat.getColor(this, R.color.white);
            window.setStatusBarColor(bgAppColor);
            window.setNavigationBarColor(bgAppColor);
            // Dark status bar icons on the white background
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_start_screen);

        // Returns before the ad and listener setup when the check reports true, leaving the layout
        // shown but none of its buttons wired.
        if (AdsManager.AppDialogs.checkForceUpdate(this)) return;

        // The native ad is off unless the preference is set; when off, the container is collapsed
        // so it takes no layout space.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_enable_native_start", false)) {
            AdsManager.showNativeAd(this);
        } else {
            // hide container so it doesn't take space
            findViewById(R.id.container_native_item).setVisibility(View.GONE);
        }

        findViewById(R.id.ic_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting goes through the interstitial path, with an ExitCallback bound to this
                // activity passed along.
                AdsManager.AdLoader.showInterstitial(start_Screen.this, new ExitCallback(start_Screen.this));
            }
        });
        findViewById(R.id.ic_spart_share).setOnClickListener(v -> {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String appName = getString(R.string.app_name);
                String shareBody = appName + "\nhttps://play.google.com/store/apps/details?id=com.ai.chatgbt.bot.openchatbot";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the sharing app; failures are only logged.
                startActivity(Intent.createChooser(sendIntent, "Share App using"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        findViewById(R.id.ic_spart_policy).setOnClickListener(v -> {
            try {
                String policyUrl = AdsManager.PrefsHelper.getString(this, "key_policy_url");

                // An empty policy preference shows a short notice instead of launching a browser
                // intent.
                if (policyUrl.isEmpty()) {
                    android.widget.Toast.makeText(this, "No policy URL found.", android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    Intent policyIntent = new Intent(Intent.ACTION_VIEW);
                    policyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    policyIntent.setData(Uri.parse(policyUrl));
                    startActivity(policyIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        findViewById(R.id.ic_spart_rate).setOnClickListener(v -> {
            try {
                // Tries the store app through the market scheme first; if no activity handles it,
                // the same listing opens over http.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ai.chatgbt.bot.openchatbot")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.ai.chatgbt.bot.openchatbot")));
            }
        });

        findViewById(R.id.ic_spart_more).setOnClickListener(v -> {
            String devName = AdsManager.PrefsHelper.getString(this,"key_dev_name");

            // An empty developer name shows a notice; otherwise a publisher search opens in the
            // store app, with an http search page as the fallback.
            if (devName.isEmpty()){
                android.widget.Toast.makeText(this, "No more apps to show.", android.widget.Toast.LENGTH_SHORT).show();
            } else {
                Intent devIntent = new Intent(Intent.ACTION_VIEW);
                devIntent.setData(Uri.parse("market://search?q=pub:" + devName));
                try {
                    startActivity(devIntent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + devName)));
                }
            }
        });

    }
}
