/*
 * Shows the result of a query with the same settings that Input_query received, plus a query
 * string and a message from the intent. The query goes to an AutoTypeTextView at typing speed 50,
 * and the message and remaining token count go into plain text views. A ScrollToBottomWatcher on
 * the typed view gets the surrounding ScrollView. The Continue and change-model buttons each pass
 * through an interstitial before their own callback runs. Back press goes through a back
 * interstitial, while the on-screen arrow uses the default back handling directly.
 */
package com.app.chatgpt.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ChangeModelAdCallback;
import callbacks.ContinueAdCallback;
import callbacks.OutputExitAdCallback;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;
import com.dragankrstic.autotypetextview.AutoTypeTextView;


public class OutPutAcivity extends AppCompatActivity {
    /**
     * Filled from intent extras in onCreate; without extras the ints stay 0 and the strings null.
     */
    public int randomness;
    public int response;
    public String currentPage;
    public String power;
    public String tokenConsumption;
    public String query;
    public String message;
    public TextView remainingText;
    public TextView messageText;
    public AutoTypeTextView autoTypeText;

    /**
     * Clears the translucent-status flag, which would otherwise override the transparent status
     * bar color set in onCreate.
     */
    public static void clearTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        clearTranslucentStatus(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_out_put_acivity);
        AdsManager.showNativeAd(this);
        remainingText = findViewById(R.id.ic_Response);
        autoTypeText = findViewById(R.id.ic_autotype);
        messageText = findViewById(R.id.ic_message);

        findViewById(R.id.ic_back).setOnClickListener(view -> invokeSuperOnBackPressedAlt(this));

        // The query key is spelled "ic_queey", and the sender must use the same spelling.
        if (getIntent().getExtras() != null) {
            randomness = getIntent().getIntExtra("ic_randomness_", 0);
            response = getIntent().getIntExtra("ic_response_", 0);
            currentPage = getIntent().getStringExtra("currentPage");
            power = getIntent().getStringExtra("ic_Power_");
            tokenConsumption = getIntent().getStringExtra("T_Consumption_");
            query = getIntent().getStringExtra("ic_queey");
            message = getIntent().getStringExtra("message");
        }

        // Logs each received value under one tag; the query itself is not logged.
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + randomness);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + response);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + currentPage);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + power);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + tokenConsumption);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + message);

        autoTypeText.setTypingSpeed(50);
        autoTypeText.c(query,11);
        // The token balance is read once at creation.
        remainingText.setText(u2.TokenStore.getTokens(OutPutAcivity.this) + " T Remains");
        messageText.setText(message);
        // Lets the typed view scroll its own text; the watcher below receives the enclosing
        // ScrollView.
        autoTypeText.setMovementMethod(new ScrollingMovementMethod());

        ScrollView scrollView = findViewById(R.id.ic_scrro);
        autoTypeText.addTextChangedListener(new ScrollToBottomWatcher(scrollView));

        // The Continue and change-model buttons each act only through their ad callback, which is
        // handed this activity.
        findViewById(R.id.ic_Continue).setOnClickListener(v -> {
            AdsManager.AdLoader.showInterstitial(this, new ContinueAdCallback(this));
        });

        findViewById(R.id.ic_changemodel).setOnClickListener(v -> {
            AdsManager.AdLoader.showInterstitial(this, new ChangeModelAdCallback(this));
        });
    }

    /**
     * Private bridge to the default back handling, bypassing the interstitial in onBackPressed;
     * the static helpers expose it to the back-arrow lambda.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Leaving through the system back goes to OutputExitAdCallback after the back
        // interstitial.
        AdsManager.showBackInterstitial(this, new OutputExitAdCallback(this));
    }

    public static void invokeSuperOnBackPressed(OutPutAcivity instance) {
        instance.superOnBackPressed();
    }

    public static void invokeSuperOnBackPressedAlt(OutPutAcivity instance) {
        instance.superOnBackPressed();
    }
}
