/*
 * Shows a detail screen for one of four options picked by the integer extra currentPage, filling a
 * picture, title, intro text, fixed power and consumption meters, and the randomness and
 * response-size values passed in. onCreate copies the extras into fields before any view is
 * filled, and create() later reads those same fields to build the Input_query intent, so both must
 * agree on page numbers 0 to 3. Both ways out go through ads: the bottom button shows an
 * interstitial before Input_query opens, and the system back key is routed through
 * AdsManager.showBackInterstitial, with performBackPressed giving outside code a way to run the
 * base back step.
 */
package com.app.chatgpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import r0.ReviewBackAction;

import v2.StartIntentAction;

public class ReviewAcivity extends AppCompatActivity {

    /**
     * Page index from the launching intent; 0 to 3 select a variant in onCreate and create(), and
     * any other value leaves the layout's defaults and sends no power, consumption or model
     * extras.
     */
    public int currentPage;
    /**
     * Randomness percent and response size come from the intent, drive their bars and labels, and
     * are copied unchanged into the Input_query intent; both are 0 when absent.
     */
    public int randomness;
    public int responseSize;
    public TextView titleText;
    public TextView infoText;
    public TextView randomnessText;
    public TextView responseSizeText;
    public TextView powerText;
    public TextView consumptionText;
    public ProgressBar powerProgress;
    public ProgressBar consumptionProgress;
    public ProgressBar randomnessProgress;
    public ProgressBar responseProgress;

    public TextView coinText;
    public RelativeLayout bottomLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling failures are printed and ignored so the layout below is still set.
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_review_acivity);

        // Extras are read only when the intent has a bundle; otherwise all three fields stay 0,
        // which shows page 0 with empty randomness and response bars.
        if (getIntent().getExtras() != null) {
            randomness = getIntent().getIntExtra("ic_randomness_", 0);
            responseSize = getIntent().getIntExtra("ic_response_", 0);
            currentPage = getIntent().getIntExtra("currentPage", 0);
        }

        ImageView imageView = findViewById(R.id.ic_image);

        // Page 0 to 3 maps to cartoon 01 to 04; the branches are not in numeric order, but each
        // value has exactly one.
        if (currentPage == 0) {
            imageView.setImageResource(R.drawable.ic_next_cartoon_01);
        } else if (currentPage == 3) {
            imageView.setImageResource(R.drawable.ic_next_cartoon_04);
        } else if (currentPage == 1) {
            imageView.setImageResource(R.drawable.ic_next_cartoon_02);
        } else if (currentPage == 2) {
            imageView.setImageResource(R.drawable.ic_next_cartoon_03);
        }

        // This button calls the base back handler directly, so unlike the system back key it skips
        // the back interstitial.
        findViewById(R.id.ic_back).setOnClickListener(v -> super.onBackPressed());

        titleText = findViewById(R.id.ic_title);
        infoText = findViewById(R.id.ic_info);

        bottomLayout = findViewById(R.id.ic_bottom);

        randomnessText = findViewById(R.id.ic_Randomness_text);
        responseSizeText = findViewById(R.id.Response_Size_text);

        powerText = findViewById(R.id.ic_Power_text);
        consumptionText = findViewById(R.id.T_Consumption_text);


        coinText = findViewById(R.id.ic_coin);


        powerProgress = findViewById(R.id.ic_Power_progress);
        consumptionProgress = findViewById(R.id.ic_Consumption_progress);
        randomnessProgress = findViewById(R.id.ic_Randomness_progress);
        responseProgress = findViewById(R.id.ic_Response_progress);

        randomnessProgress.setProgress(randomness);
        responseProgress.setProgress(responseSize);

        // Token count from TokenStore followed by T, e.g. 150 stored tokens shows 150T.
        coinText.setText(new StringBuilder().append("").append(u2.TokenStore.getTokens(this)).append("T").toString());

        // E.g. randomness 70 shows 70% and response size 500 shows <500 Chars.
        randomnessText.setText(new StringBuilder().append("").append(randomness).append("%").toString());
        responseSizeText.setText(new StringBuilder().append("<").append(responseSize).append(" Chars").toString());

        // Each page sets fixed meters: power progress is the numerator times ten (01/10 gives 10,
        // 06/10 gives 60), while consumption progress uses its own scale of 2, 3, 10 and 100, and
        // only the matching ic_posN marker stays visible.
        if (currentPage == 0) {
            titleText.setText(R.string.ai_v1_title);
            infoText.setText(R.string.ai_v1_intro);
            powerText.setText("01/10");
            powerProgress.setProgress(10);
            consumptionText.setText("x1.0");
            consumptionProgress.setProgress(2);

            findViewById(R.id.ic_pos1).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_pos2).setVisibility(View.GONE);
            findViewById(R.id.ic_pos3).setVisibility(View.GONE);
            findViewById(R.id.ic_pos4).setVisibility(View.GONE);
        } else if (currentPage == 3) {
            titleText.setText(R.string.ai_v4_title);
            infoText.setText(R.string.ai_v4_intro);
            powerText.setText("10/10");
            powerProgress.setProgress(100);
            consumptionText.setText("x50.0");
            consumptionProgress.setProgress(100);

            findViewById(R.id.ic_pos1).setVisibility(View.GONE);
            findViewById(R.id.ic_pos2).setVisibility(View.GONE);
            findViewById(R.id.ic_pos3).setVisibility(View.GONE);
            findViewById(R.id.ic_pos4).setVisibility(View.VISIBLE);
        } else if (currentPage == 1) {
            powerText.setText("02/10");
            powerProgress.setProgress(20);
            consumptionText.setText("x1.25");
            consumptionProgress.setProgress(3);
            titleText.setText(R.string.ai_v2_title);
            infoText.setText(R.string.ai_v2_intro);

            findViewById(R.id.ic_pos1).setVisibility(View.GONE);
            findViewById(R.id.ic_pos2).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_pos3).setVisibility(View.GONE);
            findViewById(R.id.ic_pos4).setVisibility(View.GONE);
        } else if (currentPage == 2) {
            powerText.setText("06/10");
            powerProgress.setProgress(60);
            consumptionText.setText("x5.25");
            consumptionProgress.setProgress(10);
            titleText.setText(R.string.ai_v3_title);
            infoText.setText(R.string.ai_v3_intro);
            findViewById(R.id.ic_pos1).setVisibility(View.GONE);
            findViewById(R.id.ic_pos2).setVisibility(View.GONE);
            findViewById(R.id.ic_pos3).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_pos4).setVisibility(View.GONE);
        }

        // The intent is built at click time from the current fields and wrapped with this activity
        // in StartIntentAction before being handed to the interstitial call.
        bottomLayout.setOnClickListener(view -> AdsManager.AdLoader.showInterstitial(this, new StartIntentAction(this, create())));
    }

    /**
     * For pages 0 to 3 it repeats the power and consumption labels shown on screen and puts a
     * model identifier string under the key currentPage, so that key carries text here rather than
     * the int read in onCreate; randomness and responseSize are added for every page.
     */
    private Intent create() {
        Intent intent = new Intent(this, Input_query.class);
        int i = currentPage;
        if (i == 0) {
            intent.putExtra("ic_Power_", "01/10");
            intent.putExtra("T_Consumption_", "x1.0");
            intent.putExtra("currentPage", "text-ada-001");
        } else if (i == 3) {
            intent.putExtra("ic_Power_", "10/10");
            intent.putExtra("T_Consumption_", "x50.0");
            intent.putExtra("currentPage", "text-davinci-003");
        } else if (i == 1) {
            intent.putExtra("ic_Power_", "02/10");
            intent.putExtra("T_Consumption_", "x1.25");
            intent.putExtra("currentPage", "text-babbage-001");
        } else if (i == 2) {
            intent.putExtra("ic_Power_", "06/10");
            intent.putExtra("T_Consumption_", "x5.25");
            intent.putExtra("currentPage", "text-curie-001");
        }
        intent.putExtra("ic_randomness_", randomness);
        intent.putExtra("ic_response_", responseSize);
        return intent;
    }

    // Runs the default back behaviour once the back ad is done
    public static void performBackPressed(ReviewAcivity acivity) {
        // Static, so callers outside this class can reach the private base back step.
        acivity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The system back key never finishes directly; the back interstitial gets a
        // ReviewBackAction bound to this activity.
        AdsManager.showBackInterstitial(this, new ReviewBackAction(this));
    }

    /**
     * Needed because the static helper cannot call super.onBackPressed, and calling onBackPressed
     * instead would show the back ad again.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
