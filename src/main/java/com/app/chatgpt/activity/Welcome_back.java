/*
 * Welcome screen that shows the device model name and, on the next button, runs an interstitial
 * carrying a WelcomeNextAction for this activity with argument 0, while back presses are resolved
 * by two exit preferences.
 */
package com.app.chatgpt.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import v2.WelcomeNextAction;

public class Welcome_back extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_welcome_back);

        TextView modelTextview = findViewById(R.id.ic_model_name);

        String model = Build.MODEL;
        modelTextview.setText(model);
        // Logged at error level under TAGMODEL together with the model string.
        Log.e("TAGMODEL", "onCreate: " + model);

        findViewById(R.id.ic_next_button).setOnClickListener(v -> AdsManager.AdLoader.showInterstitial(this, new WelcomeNextAction(this, 0)));
    }

    @Override
    public void onBackPressed() {
        // Both keys default to true, so without saved preferences the exit dialog shows; with
        // key_is_exit_dialog false ExitActivity opens, and with key_show_exit false finishAffinity
        // closes every activity in the task.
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
