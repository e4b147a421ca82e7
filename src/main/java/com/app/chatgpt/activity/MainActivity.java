/*
 * Onboarding pager shown at launch. Returning users are sent straight to Welcome_back unless a
 * preference forces the intro to show again. Five intro layouts are paged with a Next button, and
 * a page listener updates the "n/5" counter and the progress bar. On the last page the button
 * becomes START: it records that the intro was seen and continues through an interstitial with
 * IntroAdCallback. A forced update check can stop setup after the layout is set. Back press picks
 * an exit dialog, ExitActivity or finishAffinity based on preferences.
 */
package com.app.chatgpt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.IntroAdCallback;

import androidx.core.content.ContextCompat;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.SwipeDisabledViewPager;
import com.app.chatgpt.api.AdsManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MainActivity extends AppCompatActivity {
    /**
     * One layout per page. Its length sets the adapter's page count, the last-page test and the
     * Next button's limit.
     */
    public int[] introLayouts;
    public SwipeDisabledViewPager pager;
    public RelativeLayout nextButton;
    public ProgressBar progressBar;
    public TextView nextText, pageNumText;
    public ImageView arrowImage;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bar styling errors are only printed, so startup continues with the default colors.
        try {
            final Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the force flag is false and the intro was seen before, control goes to Welcome_back
        // and returns before setContentView, so no views here are set up.
        if (!AdsManager.PrefsHelper.getBoolean(this, "key_show_force_intro_screens", false)) {
            if (AdsManager.PrefsHelper.getBoolean(this, "intro_screen_visited", false)) {
                startActivity(new Intent(this, Welcome_back.class));
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_main);
        // When this returns true, setup stops, and the pager, adapter and listeners are never
        // attached.
        if (AdsManager.AppDialogs.checkForceUpdate(this)) {
            return;
        }
        progressBar = findViewById(R.id.progressbar);
        nextText = findViewById(R.id.ic_next);
        pageNumText = findViewById(R.id.ic_page_num);
        arrowImage = findViewById(R.id.ic_arrow);
        // This can run before the pager exists because updatePage only touches pageNumText and
        // progressBar, found just above.
        updatePage(INITIAL_PAGE);
        pager = findViewById(R.id.pager);
        nextButton = findViewById(R.id.ic_next_button);

        introLayouts = new int[]{
                R.layout.fragment_intro_fregment,
                R.layout.fragment_intro_fregment2,
                R.layout.fragment_intro_fregment3,
                R.layout.fragment_intro_fregment4,
                R.layout.fragment_intro_fregment5
        };


        pager.setAdapter(new IntroPagerAdapter());
        // register the page change listener on the pager
        pager.addOnPageChangeListener(pageChangeListener);
        nextButton.setOnClickListener(view -> {
            // checking for last page
            int current = pager.getCurrentItem() + 1;
            // From index 3 the target is 4 < 5, so the pager moves. From index 4 the target is 5,
            // so nothing happens; the START handler replaces this listener there anyway.
            if (current < introLayouts.length) {
                // move to next screen
                pager.setCurrentItem(current);
            }
        });


    }

    /**
     * The "/5" and the 20-per-page step assume five pages. Index 0 gives "1/5" and 20, and index 4
     * gives "5/5" and 100.
     */
    public final void updatePage(int position) {
        pageNumText.setText((position + 1) + "/5");
        progressBar.setProgress(((position + 1) * 20), true);

    }

    //  viewpager change listener
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @SuppressLint("SetTextI18n")
        @Override
        public final void onPageSelected(int i) {
            updatePage(i);
            // Only the last page restyles the button and replaces its click listener.
            if (i == introLayouts.length - 1) {
                nextText.setText("START");
                nextText.setTextColor(Color.WHITE);
                arrowImage.setImageResource(R.drawable.ic_next_arrow);
                nextButton.setBackgroundResource(R.drawable.query_screen_start_bg1);
                nextButton.setOnClickListener(v -> {
                    // The flag is saved before the ad, so the check in onCreate routes the next
                    // launch to Welcome_back.
                    AdsManager.PrefsHelper.putBoolean(MainActivity.this, "intro_screen_visited", true);
                    AdsManager.AdLoader.showInterstitial(MainActivity.this, new IntroAdCallback(MainActivity.this));
                });
            }
        }


        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public final void onBackPressed() {
        // Both preferences default to true, so the exit dialog is shown unless they are set
        // otherwise. finishAffinity closes every activity in this task.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_show_exit",true)){
            if (AdsManager.PrefsHelper.getBoolean(this,"key_is_exit_dialog",true)){
                AdsManager.AppDialogs.showExitDialog(this);
            } else {
                startActivity(new Intent(MainActivity.this, ExitActivity.class));
            }
        }else {
            finishAffinity();
        }
    }

    public final class IntroPagerAdapter extends PagerAdapter {

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without attaching it and then added by hand. The view itself is
            // returned as the page key, which is why isViewFromObject compares identity and
            // destroyItem removes that same object.
            View view = LayoutInflater.from(MainActivity.this).inflate(introLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public final int getCount() {
            return introLayouts.length;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
