/*
 * Asks the user to confirm leaving the app, showing a native ad only when the stored flag allows
 * it.
 */
package com.app.chatgpt.activity;

import android.os.Bundle;
import android.view.View;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import base.BaseActivity;

public class ExitActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // If key_enable_native_start is unset, the default of false hides the ad container.
        if (AdsManager.PrefsHelper.getBoolean(this,
                "key_enable_native_start", false))
            AdsManager.showNativeAd(this);
        else findViewById(R.id.container_native_item).setVisibility(View.GONE);

        // Yes closes this activity and every activity below it with the same affinity. No only
        // closes this screen.
        findViewById(R.id.ic_yes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.ic_No).setOnClickListener(v -> super.onBackPressed());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
