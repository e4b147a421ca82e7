/*
 * Takes the user's prompt and sends it, with the chat settings received from the previous screen,
 * to a remote chat service. onCreate styles the system bars and reads the settings from intent
 * extras. It shows a 240-character counter and the token balance, and preloads a rewarded ad when
 * the balance is zero or less. The send button runs an interstitial with AdShownCallback, and the
 * rewarded ad's close handler calls AdShownCallback.ask. requestAnswer builds the request, and
 * ChatResponseCallback handles the reply. Back presses go through a back interstitial, while the
 * on-screen back arrow calls the default back handling directly.
 */
package com.app.chatgpt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.AdShownCallback;
import callbacks.ChatResponseCallback;
import callbacks.ExitDialogCallback;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import network.ChatApi;

import p3.j_2;

import p4.m_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import w3.p_2;

import y4.b70;
import y4.k70;
import y4.kp;
import y4.s40;
import y4.vq;
import y4.zo;

public class Input_query extends AppCompatActivity {
    /**
     * The five settings fields are filled from intent extras in onCreate; without extras the ints
     * stay 0 and the strings stay null.
     */
    public int randomness;
    public int response;
    public String currentPage;
    public String power;
    public String tokenConsumption;
    public EditText messageInput;
    public TextView textCount, coinCount;
    public LinearLayout clearButton, bottomLayout;
    public ProgressBar progressBar;
    public ImageView arrowImage;
    /**
     * Empty until loadRewardedAd sets LOADING; the load callback then sets FAILED or LOADED.
     */
    public String adStatus = "";
    /**
     * Holds the loaded rewarded ad, or null before loading and after a failed load.
     */
    public g4.a_2 rewardedAd;
    public CountDownTimer countDownTimer = null;
    public final static int DEFAULT_VALUE = 0;

    /**
     * The window's translucent-status flag overrides any status bar color, so it must be cleared
     * for the transparent color set in onCreate to show.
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
        setContentView(R.layout.activity_input_query);
        AdsManager.showNativeAd(this);
        // Lets the layout extend under the status bar, whose color is then made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        clearTranslucentStatus(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Each block reads the current flags and ORs in or masks out one bit, so the fullscreen
        // flags set above survive. Both colors are white, so isLightColor returns true and dark
        // bar icons are requested.
        int navigationBarColor = getResources().getColor(R.color.white);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();

            if (isLightColor(navigationBarColor)) {
                flags = flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                flags = flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }

            decorView.setSystemUiVisibility(flags);
        }

        int statusBarColor = getResources().getColor(R.color.white);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();

            if (isLightColor(statusBarColor)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            decorView.setSystemUiVisibility(flags);
        }

        // The rewarded ad is preloaded only when the stored token count is zero or negative.
        if (u2.TokenStore.getTokens(this) <=0){
            loadRewardedAd();
        }


        if (getIntent().getExtras() != null) {
            randomness = getIntent().getIntExtra("ic_randomness_", 0);
            response = getIntent().getIntExtra("ic_response_", 0);
            currentPage = getIntent().getStringExtra("currentPage");
            power = getIntent().getStringExtra("ic_Power_");
            tokenConsumption = getIntent().getStringExtra("T_Consumption_");
        }

        textCount = findViewById(R.id.ic_text_count);
        clearButton = findViewById(R.id.ic_clear);
        messageInput = findViewById(R.id.ic_message);
        progressBar = findViewById(R.id.ic_progress);
        bottomLayout = findViewById(R.id.ic_bottom);
        arrowImage = findViewById(R.id.ic_arrow);
        coinCount = findViewById(R.id.ic_coin);

        // The arrow skips onBackPressed and its interstitial and runs the default back handling
        // directly.
        findViewById(R.id.ic_back).setOnClickListener(view -> invokeSuperOnBackPressedAlt(this));

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // A length of 241 shows the toast and reads "241/240"; this watcher does not
                // shorten the text.
                if (240 < s.length()) {
                    Toast.makeText(Input_query.this, "Limit", Toast.LENGTH_SHORT).show();
                }
                textCount.setText(s.length() + "/240");
            }
        });

        // The balance is read once here and is not refreshed later in this class.
        coinCount.setText(""+u2.TokenStore.getTokens(this)+"T");

        clearButton.setOnClickListener(v -> {
            messageInput.getText().clear();
            textCount.setText("0/240");
        });

        bottomLayout.setOnClickListener(view -> {
            // The query continues only through AdShownCallback, which is handed this activity.
            AdsManager.AdLoader.showInterstitial(this, new AdShownCallback(this));
        });
    }

    /**
     * Marks the ad as loading and reads the ad unit id from the "key_id_rewarded" preference. It
     * then starts a load whose callback stores the result in rewardedAd and adStatus. The load
     * runs on an executor when both flag checks pass and on the UI thread otherwise.
     */
    public final void loadRewardedAd() {
        adStatus = "LOADING";
        p3.e_2 adRequest;
        adRequest = new p3.e_2(new p3.e_2.a_2());
        String adUnitId2 = AdsManager.PrefsHelper.getString(this, "key_id_rewarded");
        ///RewardAds
        z3.b_2 loadCallback = new z3.b_2() {
            @Override
            public final void g(j_2 loadAdError) {
                Log.e("TEST", "Error = " + loadAdError.b);
                rewardedAd = null;
                adStatus = "FAILED";
            }

            @Override
            public final void k(Object loadedAd) {
                g4.a_2 ad = (g4.a_2) loadedAd;
                rewardedAd = ad;

                // The content callback is attached before the status becomes LOADED, so a LOADED
                // ad already has its close and failure handlers.
                ad.a(new RewardedContentCallback());
                adStatus = "LOADED";
            }
        };
        m_2.i(adUnitId2, "AdUnitId cannot be null.");
        m_2.d("#008 Must be called on the main UI thread.");
        kp.c(this);
        // Load in the background when the ads flags allow it, else on the UI thread
        if ((Boolean) vq.i.e()) {
            zo backgroundLoadFlag = kp.I7;
            if ((Boolean) p_2.d.c.a(backgroundLoadFlag)) {
                // The early return keeps the UI-thread load below from starting a second request.
                b70.b.execute(new g4.b_2(this, adUnitId2, adRequest, loadCallback));
                return;
            }
        }
        k70.b("Loading on UI thread");
        // Reached when either flag check is false.
        new s40(this, adUnitId2).c(adRequest.a, loadCallback);
    }

    /**
     * Full-screen callback of the rewarded ad: once the ad is closed, the query goes on.
     */
    public final class RewardedContentCallback extends p3.k_2 {
        /**
         * Continues through the same AdShownCallback.ask entry point that the send button's
         * interstitial path uses.
         */
        @Override
        public final void a() {
            AdShownCallback.ask(Input_query.this);
        }

        @Override
        public final void b(j_2 error) {
            // Only a toast is shown here; the query does not continue.
            Toast.makeText(Input_query.this, "The ad could not be shown.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void c() {
        }
    }

    /**
     * Private bridge to the Activity's default back handling, bypassing the interstitial in the
     * overridden onBackPressed; the static helpers below expose it.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Leaving the screen is handed to ExitDialogCallback after the back interstitial.
        AdsManager.showBackInterstitial(this, new ExitDialogCallback(this));
    }

    /**
     * Weights the channels with 0.299/0.587/0.114 to get a brightness from 0 to 1, and returns
     * true when the brightness is above 0.5. White gives 1.0, so 0 < 0.5 is true. Pure red gives
     * 0.299, so 0.701 < 0.5 is false.
     */
    public static boolean isLightColor(int color) {
        double red = Color.red(color) * 0.299;
        double green = Color.green(color) * 0.587;
        double blue = Color.blue(color) * 0.114;
        double brightness = (red + green + blue) / 255;

        return 1.0 - brightness < 0.5;
    }

    /**
     * Builds a new Retrofit client on every call. The base URL can be overridden by the
     * "chatbot.base.url" system property.
     */
    public static void requestAnswer(Input_query inputQuery, String message, int randomness, String power, int response, String tokenConsumption) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("chatbot.base.url", "https://chatbot-service.example/Apis/ChatWithBot/"))
                .addConverterFactory(GsonConverterFactory.create()).build();

        // Turns the integer response setting into a decimal string. Values up to 9 are divided by
        // 10, so 7 becomes "0.7". Larger values are divided by 100, so 25 becomes "0.25" and 10
        // becomes "0.1".
        double d;
        if (response>9){
            d = 100.0;
        }else {
            d = 10.0;
        }
        // The call is asynchronous, and ChatResponseCallback gets the activity and the same
        // settings to handle the result.
        retrofit.create(ChatApi.class).getans(message,String.valueOf(randomness),power,String.valueOf(response/d),tokenConsumption)
                .enqueue(new ChatResponseCallback(inputQuery,response,randomness,power,tokenConsumption));

    }

    /**
     * Both static helpers run the same private super call; the back arrow uses the Alt variant.
     */
    public static void invokeSuperOnBackPressed(Input_query instance) {
        // Call the private method
        instance.superOnBackPressed();
    }
    public static void invokeSuperOnBackPressedAlt(Input_query instance) {
        // Call the private method
        instance.superOnBackPressed();
    }
}
