/*
 * Lets the user pick one of four AI models, shown as cartoon images in a carousel, and tune it
 * before continuing. When scrolling settles, the position of the fully visible item (0 to 3)
 * selects which of four description panels is shown. The bottom button reads the same position and
 * opens a bottom dialog with that model's title and image and two seek bars: response length, from
 * 10 to 1024 starting at 100, and randomness, from 0 to 100 with the bar at 20. The seek and
 * continue listeners receive this activity and the views or dialog they need. The coin view shows
 * the stored token count. Back presses go through an interstitial ad, while the static navigate
 * helpers go back without it.
 */
package com.app.chatgpt.activity;

import alirezat775.lib.carouselview.CarouselLayoutManager;
import alirezat775.lib.carouselview.CarouselView;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;
import com.warkiz.widget.IndicatorSeekBar;

import base.BaseActivity;

import carousel.CarouselController;

import java.util.Objects;

import listeners.BackPressedCallback;
import listeners.CancelClickListener;
import listeners.ContinueClickListener;
import listeners.RandomnessSeekListener;
import listeners.ResponseSeekListener;

public class ConfigureActivity extends BaseActivity {
    public CarouselView carouselView;
    public TextView coinView;
    /**
     * Carousel positions 0 to 3, the panels and the dialog branches all follow this order.
     */
    public int[] cartoonImages = {R.drawable.ic_next_cartoon_01, R.drawable.ic_next_cartoon_02, R.drawable.ic_next_cartoon_03, R.drawable.ic_next_cartoon_04};
    /**
     * Set to 10 each time the dialog opens.
     */
    public int randomness;
    /**
     * Set to 100 each time the dialog opens, matching where the response bar starts.
     */
    public int responseLength;
    public static int getCurrentPosition(ConfigureActivity activity) {
        // Each carousel item is as wide as the carousel, so once snapped exactly one item is
        // completely visible; between items this gives -1 (no panel change) instead of a neighbour.
        return ((LinearLayoutManager)activity.carouselView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while styling the bars is only logged, so the layout below is still set.
        try {
            final Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.COLORFFFFFF));
            // Dark status bar icons on the white bars set above.
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Views are looked up only after the layout is set, because lookups made before it would
        // find nothing.
        this.setContentView(R.layout.activity_configure);
        this.carouselView = this.findViewById(R.id.pager);
        this.coinView = this.findViewById(R.id.ic_coin);
        // The on-screen back icon skips the interstitial that onBackPressed shows.
        this.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                navigateBackFromButton(ConfigureActivity.this);
            }
        });
        // The adapter gets the four images, and the controller sets up the carousel's layout
        // manager.
        final CarouselController carouselController = new CarouselController(this, this.carouselView, new adapter.CartoonAdapter(this.cartoonImages));
        carouselController.setOrientation(RecyclerView.HORIZONTAL, true);
        // If the horizontal setup left no layout manager, a vertical one is tried. The flag below
        // is set only when a layout manager exists.
        if (carouselController.layoutManager == null) {
            carouselController.setOrientation(RecyclerView.VERTICAL, true);
        }
        final CarouselLayoutManager layoutManager = carouselController.layoutManager;
        if (layoutManager != null) {
            layoutManager.J = true;
        }
        this.carouselView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
                // Panels switch only after the carousel settles. Positions 0 to 3 match the four
                // cartoon images. Any other position leaves the visible panel unchanged.
                if (n == RecyclerView.SCROLL_STATE_IDLE) {
                    final int getCurrentPosition = getCurrentPosition(ConfigureActivity.this);
                    final ConfigureActivity activity = ConfigureActivity.this;
                    Objects.requireNonNull(activity);
                    // Visibility 0 is VISIBLE and 8 is GONE, so exactly one panel takes up space.
                    // For example, position 2 shows only configure_fregment3.
                    if (getCurrentPosition == 0) {
                        activity.findViewById(R.id.configure_fregment).setVisibility(0);
                        activity.findViewById(R.id.configure_fregment2).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment3).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment4).setVisibility(8);
                    }
                    else if (getCurrentPosition == 1) {
                        activity.findViewById(R.id.configure_fregment).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment2).setVisibility(0);
                        activity.findViewById(R.id.configure_fregment3).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment4).setVisibility(8);
                    }
                    else if (getCurrentPosition == 2) {
                        activity.findViewById(R.id.configure_fregment).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment2).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment3).setVisibility(0);
                        activity.findViewById(R.id.configure_fregment4).setVisibility(8);
                    }
                    else if (getCurrentPosition == 3) {
                        activity.findViewById(R.id.configure_fregment).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment2).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment3).setVisibility(8);
                        activity.findViewById(R.id.configure_fregment4).setVisibility(0);
                    }
                    // Logged for every settled scroll, including -1.
                    Log.i("RECY_POS", "" + getCurrentPosition);
                }
            }
        });
        // Shows the value from getTokens followed by "T": for example, 25 gives "25T".
        this.coinView.setText(new StringBuilder("").append(u2.TokenStore.getTokens(this)).append("T").toString());
        this.findViewById(R.id.ic_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Log.d("TAGRESPONSE", new StringBuilder("onClick: ").append(getCurrentPosition(ConfigureActivity.this)).toString());
                final ConfigureActivity configureActivity = ConfigureActivity.this;
                // Read once when the dialog opens. A value of -1 between items matches no branch
                // below, so the dialog keeps its layout's own title, image and pos views.
                final int currentPosition = getCurrentPosition(configureActivity);
                Log.d("TAGRESPONSE", "addBottomDots: " + currentPosition);
                // A new dialog is built on every tap, and nothing is reused between openings.
                final Dialog dialog = new Dialog(configureActivity, R.style.RoundedCornersDialog);
                dialog.setContentView(R.layout.customize_dialog);
                // Anchored to the bottom, full width and as tall as its content.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCancelable(true);
                final TextView textView = dialog.findViewById(R.id.ic_title);
                final ImageView imageView = dialog.findViewById(R.id.ic_image);
                final TextView textView2 = dialog.findViewById(R.id.ic_chars);
                final TextView textView3 = dialog.findViewById(R.id.ic_randomness_text);
                final IndicatorSeekBar indicatorSeekBar = dialog.findViewById(R.id.ic_response);
                final IndicatorSeekBar indicatorSeekBar2 = dialog.findViewById(R.id.ic_randomness);
                dialog.findViewById(R.id.ic_cancel).setOnClickListener(new CancelClickListener(dialog));
                // Each position sets its own title and image and shows one of the four ic_pos
                // views. The branch order does not matter because the positions are distinct.
                if (currentPosition == 0) {
                    textView.setText(R.string.ai_v1_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(0);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(8);
                    imageView.setImageResource(R.drawable.ic_next_cartoon_01);
                }
                else if (currentPosition == 3) {
                    textView.setText(R.string.ai_v4_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(0);
                    imageView.setImageResource(R.drawable.ic_next_cartoon_04);
                }
                else if (currentPosition == 1) {
                    textView.setText(R.string.ai_v2_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(0);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(8);
                    imageView.setImageResource(R.drawable.ic_next_cartoon_02);
                }
                else if (currentPosition == 2) {
                    textView.setText(R.string.ai_v3_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(8);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(0);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(8);
                    imageView.setImageResource(R.drawable.ic_next_cartoon_03);
                }
                // Both values are reset on every opening, so values from an earlier dialog do not
                // carry over. Each bar's range is set before its starting progress, so 100 lies
                // inside 10 to 1024.
                configureActivity.responseLength = 100;
                indicatorSeekBar.setMax(1024.0f);
                indicatorSeekBar.setMin(10.0f);
                indicatorSeekBar.setProgress(100.0f);
                indicatorSeekBar.setOnSeekChangeListener(new ResponseSeekListener(configureActivity, textView2));
                configureActivity.randomness = 10;
                // Range of 0 to 100, with the bar starting at 20.
                indicatorSeekBar2.setMax(100.0f);
                indicatorSeekBar2.setMin(0.0f);
                indicatorSeekBar2.setProgress(20.0f);
                indicatorSeekBar2.setOnSeekChangeListener(new RandomnessSeekListener(configureActivity, textView3));
                // Receives the position captured when the dialog opened, so the continue action
                // uses the model this dialog was built for.
                dialog.findViewById(R.id.ic_Continue).setOnClickListener(new ContinueClickListener(configureActivity, currentPosition, dialog));
                dialog.show();
            }
        });
    }

    /**
     * Static entry point to the private superOnBackPressed, for callers that leave without the
     * interstitial ad.
     */
    public static void navigateBack(ConfigureActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Used by the on-screen back icon, with the same effect as navigateBack.
     */
    public static void navigateBackFromButton(ConfigureActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Does not go back itself. AdsManager receives a BackPressedCallback holding this
        // activity, and going back depends on that callback.
        AdsManager.showBackInterstitial(this, new BackPressedCallback(this));
    }

    // Goes back without the ad shown by onBackPressed.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
