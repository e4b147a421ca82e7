/*
 * Runs the app's ad and startup flow, keeping its settings in SharedPreferences through
 * PrefsHelper. startAds applies the location overrides, starts an AppOpenManager and a native-ad
 * preload, then requests a splash app-open or splash interstitial ad, or goes straight to
 * showCrossMessage, which shows a promo dialog or calls navigateNext on adsActivity. Later screens
 * call AdLoader.showInterstitial, showBackInterstitial and populateNativeAd, which share the
 * static adCounter, startInterstitialShown and the nativeAds queue. startAds seeds adCounter, and
 * every showInterstitial call then advances it. A messaging service turns an incoming message into
 * a local notification, and loadRemoteConfig attaches a ConfigValueListener to the V3 database
 * node.
 */
package com.app.chatgpt.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import adcallbacks.CrossMessageClickListener;
import adcallbacks.ExitClickListener;
import adcallbacks.NativeAdLoadedListener;
import adcallbacks.SplashAppOpenLoadCallback;
import adcallbacks.SplashInterstitialLoadCallback;

import app.notification.BigTextStyle;
import app.notification.Builder;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.activity.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import i7.j_2;
import i7.m0_2;
import i7.p0_2;
import i7.s_2;
import i7.u_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import k8.d0_2;

import l7.i_2;

import n7.k_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p4.m_2;

import retrofit2.Call;
import retrofit2.http.GET;

import w3.q3_2;

import y4.i10;
import y4.k70;
import y4.l10;
import y4.xr;

public final class AdsManager {
    /**
     * Shared by every showInterstitial call. startAds resets it to key_id_start_count minus one,
     * and showInterstitial adds one before any of its checks, so calls that end up showing nothing
     * still move the count.
     */
    public static int adCounter = -1;
    public static int adIndex = -1;
    /**
     * showInterstitial compares this with key_allowed_play; once it reaches that limit,
     * interstitial requests are skipped and loadedInterstitial is cleared.
     */
    public static int playCount;
    /**
     * When true, AppOpenManager.onStart returns without loading or showing anything.
     */
    public static boolean appOpenDisabled;
    /**
     * showCrossMessage casts this to v2.SplashNavigator to continue, so it must hold such an
     * object before that method runs, or the cast or the call throws.
     */
    public static AdsActivity adsActivity;
    public static z3.a_2 interstitialAd;
    public static r3.a_2 appOpenAd;
    /**
     * Created only when null in startAds, so repeated startAds calls reuse one manager instead of
     * registering its lifecycle callbacks again.
     */
    public static AppOpenManager appOpenManager;
    /**
     * Set by the first showInterstitial call that gets past the frequency and play-limit checks,
     * so only that call tries the start interstitial unit id.
     */
    public static boolean startInterstitialShown;

    public static final class AppDialogs {

        /**
         * Filled by showCrossMessage from the "pkg" field of the first cross-message entry before
         * the dialog with CrossMessageClickListener is shown.
         */
        public static String crossPackage = "";

        /**
         * Returns true only after showing a blocking update dialog, which happens when the stored
         * key_app_version_code is above 2; a missing key reads as 2, so the caller gets false and
         * carries on. Example: a stored 3 shows the dialog and returns true, while a stored 2
         * returns false.
         */
        public static boolean checkForceUpdate(final AppCompatActivity activity) {
            if (PrefsHelper.getInt(activity, "key_app_version_code", 2) <= 2) {
                return false;
            }
            // setCancelable(false) means back presses and outside taps do nothing, so the user has
            // to pick Update or Exit.
            new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog).setTitle("Update Your App").setMessage("New App Version is Available on Play Store, Please Update to access this app.").setCancelable(false).setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    Uri uriParse = Uri.parse("https://play.google.com/store/apps/details?id=com.ai.chatgbt.bot.openchatbot");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriParse);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                    // Runs whether or not the store launch succeeded, so after the toast the app's
                    // task is closed either way.
                    activity.finishAffinity();
                }
            }).setNegativeButton("Exit", new ExitClickListener(activity)).setIcon(android.R.drawable.ic_dialog_alert).show();
            return true;
        }

        public static void showExitDialog(final AppCompatActivity activity) {
            // Uses the FullWidthDialog style with no title and is not cancelable, so only the two
            // buttons close it.
            final Dialog dialog = new Dialog(activity, R.style.FullWidthDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            TextView noButton = dialog.findViewById(R.id.iv_no);
            TextView yesButton = dialog.findViewById(R.id.iv_yes);
            // The ad slot is filled only when key_enable_native_start is on; even then
            // populateNativeAd can still hide it when ads are off or the queue is empty.
            if (PrefsHelper.getBoolean(activity, "key_enable_native_start", false)) {
                AdLoader.populateNativeAd(activity, dialog.findViewById(R.id.container_native_item));
            } else {
                dialog.findViewById(R.id.container_native_item).setVisibility(View.GONE);
            }
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                }
            });
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Finishes every activity in this task, then dismisses the dialog so its
                    // window is not left attached.
                    activity.finishAffinity();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    public interface AdsActivity {
    }

    public interface AdClosedListener {
        void onAdClosed();
    }

    public interface AdsApi {
        /**
         * Retrofit GET on the relative path "json", resolved against the base URL of whichever
         * Retrofit instance builds this interface. The response body is parsed into a Gson
         * JsonObject.
         */
        @GET("json")
        Call<JsonObject> fetchConfig();
    }

    /**
     * Serializable holder of configuration values. Each field starts at the default shown here, so
     * a field that is never assigned keeps that value.
     */
    public static final class AdConfig implements Serializable {
        public String adIdOpen = "";
        public String adIdSplash = "";
        public String adIdSplashOpen = "";
        public String adIdStart = "";
        public String adIdInter = "";
        public String adIdBanner = "";
        public String adIdNative = "";
        public String adIdRewarded = "";
        public String bPolicy = "";
        public String bDevEmail = "";
        public String bDevName = "";
        public String bMsg = "";
        public int bVersionCode = 2;
        public int dAdsCount = 3;
        public int dAdsStartCount = 1;
        public int dAllowedPlay = 25;
        public boolean dPlayVideo = true;
        public boolean dAllowBack = false;
        public boolean dIsSplashOpen = false;
        public boolean dShowStart = true;
        public boolean dIsExitDialog = true;
        public boolean dShowExit = true;
        public String eCountryList = "";
        public String eStateList = "";
        public String eCityList = "";
        public int dPreloadLimit = 2;
        public boolean dShowExtraScreens = false;
        public int dAdsCountLocation = 1;
        public boolean dEnableNativeStart = false;
        public boolean dEnableForceIntroScreens = false;
    }

    public static final class AdLoader {

        /**
         * Holds the interstitial most recently loaded by showInterstitial. It is cleared when a
         * load fails or the play limit is reached.
         */
        public static z3.a_2 loadedInterstitial;

        // Preloaded native ads waiting to be shown
        public static ArrayList<d4.b_2> nativeAds = new ArrayList<>();
        /**
         * Replaced by a new dialog on each interstitial request that reaches the loading step; the
         * load-failure callback dismisses it if it is still showing.
         */
        public static LoadingDialog loadingDialog = null;

        /**
         * Requests one native ad for the unit id stored under key_id_native and returns quietly
         * when the id is empty. Loaded ads go to NativeAdLoadedListener, and the failure callback
         * does nothing, so a failed load is not retried until populateNativeAd calls this again.
         */
        public static void loadNativeAd(Context context) {
            String adUnitId = PrefsHelper.getString(context, "key_id_native");
            if (adUnitId == null || adUnitId.isEmpty()) {
                return;
            }
            p3.d_2.a_2 builder = new p3.d_2.a_2(context, adUnitId);
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(context);
            // Each setup call on builder.b sits in its own try block, so a RemoteException in one
            // step is logged and the later steps and the request still run.
            try {
                builder.b.M2(new l10(loadedListener));
            } catch (RemoteException e) {
                k70.h("Failed to add google native ad listener", e);
            }
            p3.c_2 adListener = new p3.c_2() {
                @Override
                public final void c(p3.j_2 error) {
                }
            };
            try {
                builder.b.A0(new q3_2(adListener));
            } catch (RemoteException e) {
                k70.h("Failed to set AdListener.", e);
            }
            try {
                builder.b.u1(new xr(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                k70.h("Failed to specify native ad options", e);
            }
            // The loader is built only after the listener and options are attached, and then one
            // request is sent.
            p3.d_2 nativeLoader = builder.a();
            nativeLoader.a(new p3.e_2(new p3.e_2.a_2()));
        }

        /**
         * Shows the oldest queued native ad in viewGroup, or hides viewGroup when ads are off
         * (key_playVideo false) or the queue is empty. When ads are on it ends by requesting
         * another ad, so each ad shown is replaced in the queue for the next screen.
         */
        public static void populateNativeAd(AppCompatActivity activity, ViewGroup viewGroup) {
            if (!PrefsHelper.getBoolean(activity, "key_playVideo", true)) {
                viewGroup.setVisibility(View.GONE);
                return;
            }
            if (nativeAds.isEmpty()) {
                viewGroup.setVisibility(View.GONE);
            } else {
                // Taking from index 0 makes the queue first-in, first-out, and removing the ad
                // means it is never shown twice.
                d4.b_2 nativeAd = nativeAds.remove(0);
                // Inflated with no parent and added to viewGroup only at the end, after every
                // asset view is wired and filled.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_unified_item, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
                if (adView.getMediaView() != null) {
                    adView.getMediaView().setMediaContent(nativeAd.e());
                }
                // A missing body or call-to-action is made INVISIBLE, so it keeps its layout
                // space, while a missing icon below is GONE and frees its space.
                if (nativeAd.a() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.a());
                }
                if (nativeAd.b() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.b());
                }
                if (nativeAd.d() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(((i10) nativeAd.d()).b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                // Called after the asset views are set and filled, so the ad view is registered
                // with content already in place.
                adView.setNativeAd(nativeAd);
                // Clearing the container first means repeated calls replace the old ad instead of
                // stacking views.
                viewGroup.removeAllViews();
                viewGroup.addView(adView);
            }
            // Runs whether or not an ad was shown, so an empty queue also starts a new request.
            loadNativeAd(activity);
        }

        /**
         * Decides whether this call shows an interstitial; every path that skips the ad calls
         * onAdClosed straight away, so the caller always continues through the listener. The
         * listener is used without a null check on the early paths, so it must not be null.
         */
        public static void showInterstitial(final AppCompatActivity activity, final AdClosedListener adClosedListener) {
            AdsManager.adCounter++;
            if (!PrefsHelper.getBoolean(activity, "key_playVideo", true)) {
                adClosedListener.onAdClosed();
                return;
            }
            // Example with interval 3: a start count of 1 makes adCounter 0, so calls one, two and
            // three bring it to 1, 2 and 3, and only the third passes 3 % 3 == 0. An interval of 0
            // would divide by zero, so it is handled first as "never show".
            int interval = PrefsHelper.getInt(activity, "key_id_showicon", 3);
            if (interval == 0) {
                adClosedListener.onAdClosed();
                return;
            }
            // Only every n-th call shows an interstitial
            if (AdsManager.adCounter % interval != 0) {
                adClosedListener.onAdClosed();
                return;
            }
            // The limit is read with a default of 10 plays.
            int allowedPlays = PrefsHelper.getInt(activity, "key_allowed_play", 10);
            if (AdsManager.playCount >= allowedPlays) {
                loadedInterstitial = null;
                adClosedListener.onAdClosed();
                return;
            }
            String adUnitId = PrefsHelper.getString(activity, "key_id_interstitial");
            // The first eligible call prefers key_id_start_interstitial and falls back to
            // key_id_interstitial when that is empty. The flag is set even if both ids turn out
            // empty.
            if (!AdsManager.startInterstitialShown) {
                adUnitId = PrefsHelper.getString(activity, "key_id_start_interstitial");
                if (adUnitId.isEmpty()) {
                    adUnitId = PrefsHelper.getString(activity, "key_id_interstitial");
                }
                AdsManager.startInterstitialShown = true;
            }
            if (adUnitId.isEmpty()) {
                adClosedListener.onAdClosed();
                return;
            }
            // The non-cancelable loading dialog stays up during the load, so the user cannot act
            // on the screen until the failure path dismisses it or the ad takes over.
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            z3.a_2.a(activity.getApplicationContext(), adUnitId, new p3.e_2(new p3.e_2.a_2()), new z3.b_2() {
                @Override
                public final void g(p3.j_2 error) {
                    // On failure the stale ad is dropped and the dialog closed before the listener
                    // runs, so the caller's next step is not hidden behind the dialog.
                    loadedInterstitial = null;
                    Dialog dialog = loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (adClosedListener != null) {
                        adClosedListener.onAdClosed();
                    }
                }

                @Override
                public final void k(Object ad) {
                    // On success the ad is stored and given an InterstitialContentCallback that
                    // wraps the listener, then d is called with the activity; the listener is left
                    // for that callback to invoke.
                    loadedInterstitial = (z3.a_2) ad;
                    loadedInterstitial.b(new InterstitialContentCallback(adClosedListener));
                    loadedInterstitial.d(activity);
                }
            });
        }
    }

    /**
     * Shows an app-open ad when the app process returns to the foreground. Activity callbacks keep
     * currentActivity up to date, and the process lifecycle observer fires onStart, which shows a
     * fresh ad or loads one for next time.
     */
    public static class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
        /**
         * Static, so it is shared by every instance; while true, onStart only loads and does not
         * show.
         */
        public static boolean isShowingAd;

        public final Application application;

        public r3.a_2 appOpenAd = null;
        /**
         * Set to the clock time when a load succeeds; isAdAvailable measures the ad's age from
         * this value.
         */
        public long loadTime = 0L;
        /**
         * Tracks the most recently started or resumed activity, and is cleared whenever any
         * activity is destroyed.
         */
        public Activity currentActivity;

        /**
         * Registers with the application's activity callbacks and with ProcessLifecycleOwner, so
         * one instance gets both kinds of event; startAds keeps this to a single instance.
         */
        public AppOpenManager(Activity activity) {
            this.application = activity.getApplication();
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        /**
         * Returns early while a fresh ad is held, which avoids duplicate requests. A successful
         * load stores the ad, attaches AppOpenContentCallback and stamps loadTime; a failed load
         * is ignored, and nothing is requested when key_id_app_open is empty.
         */
        public final void loadAd() {
            if (isAdAvailable()) {
                return;
            }
            r3.a_2.a_3 loadCallback = new r3.a_2.a_3() {
                @Override
                public final void k(Object ad) {
                    r3.a_2 loadedAd = (r3.a_2) ad;
                    AppOpenManager.this.appOpenAd = loadedAd;
                    loadedAd.b(new AppOpenContentCallback(AppOpenManager.this));
                    AppOpenManager.this.loadTime = new Date().getTime();
                }

                @Override
                public final void g(p3.j_2 error) {
                }
            };
            String adUnitId = PrefsHelper.getString(this.application, "key_id_app_open");
            if (adUnitId != null && !adUnitId.isEmpty()) {
                r3.a_2.a(this.application, adUnitId, new p3.e_2(new p3.e_2.a_2()), loadCallback);
            }
        }

        // A loaded ad is usable for four hours
        public final boolean isAdAvailable() {
            // Example: an ad loaded 3 hours ago is available, while one loaded 5 hours ago is not,
            // and loadAd will then request a replacement.
            if (this.appOpenAd != null) {
                return new Date().getTime() - this.loadTime < 14400000L;
            }
            return false;
        }

        /**
         * ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground,
         * not on each activity switch. The splash screen is excluded because startAds handles its
         * own splash ad.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (AdsManager.appOpenDisabled || (this.currentActivity instanceof SplashActivity)) {
                return;
            }
            if (isShowingAd || !isAdAvailable()) {
                loadAd();
            } else {
                this.appOpenAd.c(this.currentActivity);
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            this.currentActivity = null;
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            this.currentActivity = activity;
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            this.currentActivity = activity;
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Handles an incoming message: collects its string data, enqueues MyWorker when there is data,
     * and posts a notification that reopens SplashActivity when message.F() is present.
     */
    public static class MyFirebaseMessagingService extends FirebaseMessagingService {
        @Override
        public final void d(d0_2 message) {
            // The data map is built once and cached in message.v, so later reads reuse it.
            if (message.v == null) {
                BaseBundle bundle = message.u;
                ArrayMap<String, String> data = new ArrayMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String text = (String) value;
                        // Only String values are kept, and keys with the google. or gcm. prefix or
                        // named from, message_type or collapse_key are dropped, so only
                        // app-defined keys remain.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                            data.put(key, text);
                        }
                    }
                }
                message.v = data;
            }
            // Data-only or mixed messages with at least one app key trigger a single one-time
            // MyWorker run.
            if (message.v.size() > 0) {
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
                WorkManager workManager = WorkManager.getInstance(getApplicationContext());
                workManager.beginWith(Collections.singletonList(workRequest)).enqueue();
            }
            if (message.F() != null) {
                String body = message.F().a;
                Intent intent = new Intent(this, SplashActivity.class);
                // Tapping restarts the app from the splash screen in a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Newer Android versions require an immutable or mutable flag.
                PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The channel id here must match the NotificationChannel created below, or the
                // notification cannot be posted on API 26+.
                Builder builder = new Builder(this, "fcm_default_channel");
                builder.setContentTitle(getString(R.string.app_name));
                Notification initial = builder.notification;
                long time = 0L;
                initial.when = 0L;
                builder.setAutoCancel(false);
                builder.setTicker(body);
                builder.setContentText(body);
                builder.contentIntent = activity;
                builder.setSound(defaultUri);
                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText(body);
                builder.setStyle(bigTextStyle);
                // The current time is turned into text and parsed back, so time ends up as the
                // current millis; if parsing throws, it stays 0, the value set earlier.
                String strValueOf = String.valueOf(System.currentTimeMillis());
                try {
                    time = new Date(Long.parseLong(strValueOf)).getTime();
                } catch (Exception unused) {
                }
                Notification current = builder.notification;
                current.when = time;
                current.icon = R.mipmap.ic_launcher;
                builder.priority = 0;
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                int sdkInt = Build.VERSION.SDK_INT;
                // Creating the channel on every message is harmless, since re-creating an existing
                // channel id keeps the settings the user chose.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    // Channels exist only on API 26+.
                    NotificationChannel notificationChannel = new NotificationChannel("fcm_default_channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                Notification notification = builder.build();
                // A null tag with the fixed id 0 means each new notification replaces the previous
                // one instead of adding another.
                notificationManager.notify(null, 0, notification);
            }
        }

        @Override
        public final void e() {
        }
    }

    /**
     * The worker enqueued for data messages; it does no processing and reports success at once.
     */
    public static class MyWorker extends Worker {
        public MyWorker(Context context, WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @Override
        public final ListenableWorker.Result doWork() {
            return ListenableWorker.Result.success();
        }
    }

    /**
     * Reads and writes one private preference file, so every key used in this class shares that
     * single namespace.
     */
    public static final class PrefsHelper {
        /**
         * apply() writes to disk in the background, but the new value is visible at once to later
         * reads through this helper.
         */
        public static void putBoolean(Context context, String str, boolean z) {
            context.getSharedPreferences("com.ai.chatgbt.bot.openchatbot", 0).edit().putBoolean(str, z).apply();
        }

        public static void putInt(Context context, String str, int i) {
            context.getSharedPreferences("com.ai.chatgbt.bot.openchatbot", 0).edit().putInt(str, i).apply();
        }

        public static void putString(Context context, String str, String str2) {
            context.getSharedPreferences("com.ai.chatgbt.bot.openchatbot", 0).edit().putString(str, str2).apply();
        }

        public static boolean getBoolean(Context context, String str, boolean z) {
            return context.getSharedPreferences("com.ai.chatgbt.bot.openchatbot", 0).getBoolean(str, z);
        }

        public static int getInt(Context context, String str, int i) {
            return context.getSharedPreferences("com.ai.chatgbt.bot.openchatbot", 0).getInt(str, i);
        }

        /**
         * Returns "" for a missing key, so callers can check isEmpty() without a null check.
         */
        public static String getString(Context context, String str) {
            return context.getSharedPreferences("com.ai.chatgbt.bot.openchatbot", 0).getString(str, "");
        }
    }

    // The stored cross message is a JSON array wrapped in one extra character on each side
    public static void showCrossMessage(Context context) {
        // The context must be an AppCompatActivity, or this cast throws; startAds passes its
        // Activity straight through.
        AppCompatActivity activity = (AppCompatActivity) context;
        boolean hasMessage = !PrefsHelper.getString(activity, "key_cross_msg").isEmpty();
        String message = "";
        if (hasMessage) {
            try {
                String crossMsg = PrefsHelper.getString(activity, "key_cross_msg");
                // Stripping one character from each end needs at least 3 characters to leave any
                // content; for example, a 10-character value parses characters 1 through 8.
                if (crossMsg.length() < 3) {
                    hasMessage = false;
                } else {
                    JSONArray array = new JSONArray(crossMsg.substring(1, crossMsg.length() - 1));
                    if (array.length() < 1) {
                        hasMessage = false;
                    } else {
                        // Only the first entry of the array is used; the others are ignored.
                        JSONObject first = array.getJSONObject(0);
                        message = first.getString("message");
                        AppDialogs.crossPackage = first.getString("pkg");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                hasMessage = false;
            }
        }
        // Either the user sees the promo dialog, whose OK button is handled by
        // CrossMessageClickListener, or the splash flow moves on right away through adsActivity.
        if (hasMessage) {
            new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog).setTitle(activity.getString(R.string.app_name) + "- (Ad)").setMessage(message).setCancelable(false).setPositiveButton("OK", new CrossMessageClickListener(activity)).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            ((v2.SplashNavigator) adsActivity).navigateNext();
        }
    }

    /**
     * A small non-cancelable "Loading Ad.." box built in code, used by showInterstitial while an
     * ad loads.
     */
    public static final class LoadingDialog extends Dialog {
        public LoadingDialog(Context context) {
            super(context);
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // RoundRectShape takes eight values, an x and y radius for each of the four corners,
            // so every corner is rounded by 15.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{15.0f, 15.0f, 15.0f, 15.0f, 15.0f, 15.0f, 15.0f, 15.0f}, null, null));
            shapeDrawable.getPaint().setColor(Color.parseColor("#292929"));
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            // A fixed 230×230 px box.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(230, 230);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            relativeLayout.setBackground(shapeDrawable);
            LinearLayout linearLayout = new LinearLayout(getContext());
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            linearLayout.setPadding(20, 20, 20, 20);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            ProgressBar progressBar = new ProgressBar(getContext());
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(32, 32);
            progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
            linearLayout.addView(progressBar, layoutParams3);
            AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), null);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams4.gravity = Gravity.CENTER_HORIZONTAL;
            appCompatTextView.setText("Loading Ad..");
            appCompatTextView.setPadding(0, 10, 0, 0);
            appCompatTextView.setTextColor(Color.WHITE);
            appCompatTextView.setGravity(4);
            appCompatTextView.setTextSize(11.0f);
            appCompatTextView.setTypeface(Typeface.DEFAULT_BOLD);
            linearLayout.addView(appCompatTextView, layoutParams4);
            relativeLayout.addView(linearLayout, layoutParams2);
            setContentView(relativeLayout, layoutParams);
            // A transparent window background leaves only the rounded dark box visible.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Neither back nor an outside tap closes it; only code can dismiss it.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        @Override
        public final void onDetachedFromWindow() {
            super.onDetachedFromWindow();
        }
    }

    /**
     * Returns true when str2 matches an entry in the comma-separated list stored for the given
     * type ("CITY", "STATE" or "COUNTRY"), ignoring case and surrounding spaces. Any other type
     * returns false, and str2 must not be null.
     */
    public static boolean isLocationMatch(Context context, String str, String str2) {
        String[] entries;
        int type = -1;
        // The switch jumps on the string's hashCode and then confirms with equals, so a different
        // string with the same hash still leaves type at -1.
        switch (str.hashCode()) {
            case 2068843:
                if (str.equals("CITY")) {
                    type = 0;
                }
                break;
            case 79219825:
                if (str.equals("STATE")) {
                    type = 1;
                }
                break;
            case 1675813750:
                if (str.equals("COUNTRY")) {
                    type = 2;
                }
                break;
        }
        if (type == 0) {
            entries = PrefsHelper.getString(context, "key_city_list").split(",");
        } else {
            if (type != 1) {
                if (type == 2) {
                    entries = PrefsHelper.getString(context, "key_country_list").split(",");
                } else {
                    return false;
                }
            } else {
                entries = PrefsHelper.getString(context, "key_state_list").split(",");
            }
        }
        // An empty stored list splits into [""]; empty entries match nothing.
        for (String entry : entries) {
            // Example: stored "Alpha, Beta" with str2 " beta " splits into "Alpha" and " Beta";
            // trimmed and lowercased, "beta" equals "beta", so the result is true.
            if (!entry.trim().isEmpty() && entry.trim().toLowerCase().equals(str2.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public static void showNativeAd(AppCompatActivity activity) {
        // Fills the activity's own container_native_item view, so the current layout must contain
        // that id.
        AdLoader.populateNativeAd(activity, activity.findViewById(R.id.container_native_item));
    }

    // Registers a listener on the "V3" node of the Firebase Realtime Database
    public static void loadRemoteConfig(Activity activity) {
        // Resolves the database URL of the default app, obtains the database and its repo, then
        // registers a ConfigValueListener on the path V3 under the root.
        t6.d_2 firebaseApp = t6.d_2.d();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c.c;
        if (databaseUrl == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.b();
            databaseUrl = builder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString();
        }
        d7.d_2 database;
        // Lookup of the database instance is synchronized on the class, so concurrent callers
        // share one instance per URL.
        synchronized (d7.d_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            d7.e_2 component = firebaseApp.c(d7.e_2.class);
            m_2.i(component, "Firebase Database component is not present.");
            l7.e_2 parsedUrl = i_2.d(databaseUrl);
            // A URL that carries a path after the host is rejected, since the instance must point
            // at the root.
            if (!parsedUrl.b.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // The repo is created lazily, once per database instance, under that instance's lock.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = u_2.a(database.b, database.a, database);
            }
        }
        s_2 repo = database.c;
        j_2 rootPath = j_2.x;
        n7.j_2 defaultParams = n7.j_2.i;
        if (rootPath.isEmpty()) {
            l7.j_2.b("V3");
        } else {
            l7.j_2.a("V3");
        }
        j_2 path = rootPath.f(new j_2("V3"));
        d7.b_2 reference = new d7.b_2(repo, path);
        // The listener gets the activity and the reference, so results can be applied to that
        // screen.
        ConfigValueListener listener = new ConfigValueListener(activity, reference);
        m0_2 registration = new m0_2(repo, listener, new k_2(path, reference.c));
        p0_2 registrar = p0_2.b;
        // The registration is filed in registrar.a under its own key, and also under the key built
        // by registration.a(...) when registration.e().b() is false, all under the registrar's
        // lock.
        synchronized (registrar.a) {
            List<i7.h_2> registrations = registrar.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrar.a.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.e().b()) {
                i7.h_2 defaultRegistration = registration.a(k_2.a(registration.e().a));
                List<i7.h_2> defaultRegistrations = registrar.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrar.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // The two checks require the registration to be fresh and not yet owned by a registrar
            // before it is bound to this one.
            registration.c = true;
            i_2.b(!registration.g());
            i_2.b(registration.b == null);
            registration.b = registrar;
        }
        // Registration with the repo is the last step, after the registrar bookkeeping is
        // finished.
        repo.l(new d7.i_2(reference, registration));
    }

    /**
     * Entry point for the splash screen. It seeds adCounter, applies location overrides, then
     * either skips ads (showCrossMessage) or starts the native preload and the splash ad request.
     * An empty splash unit id also goes straight to showCrossMessage.
     */
    public static void startAds(Activity activity) {
        // Seeds the counter so the showInterstitial call numbered key_id_start_count is the first
        // whose counter is a multiple of the interval. Example: start count 2 with interval 3
        // gives an initial 1, and the second call reaches 3.
        adCounter = PrefsHelper.getInt(activity, "key_id_start_count", 1) - 1;
        String country = PrefsHelper.getString(activity, "my_country");
        String state = PrefsHelper.getString(activity, "my_state");
        String city = PrefsHelper.getString(activity, "my_city");
        // A match on country, state or city overwrites key_id_showicon and turns off extra
        // screens. Both writes persist in preferences, so they also hold on later launches unless
        // rewritten.
        if (isLocationMatch(activity, "COUNTRY", country) || isLocationMatch(activity, "STATE", state) || isLocationMatch(activity, "CITY", city)) {
            PrefsHelper.putInt(activity, "key_id_showicon", PrefsHelper.getInt(activity, "key_show_icon_location", 1));
            PrefsHelper.putBoolean(activity, "key_show_extra_screens", false);
        }
        if (!PrefsHelper.getBoolean(activity, "key_playVideo", true)) {
            showCrossMessage(activity);
        } else {
            if (appOpenManager == null) {
                appOpenManager = new AppOpenManager(activity);
            }
            AdLoader.loadNativeAd(activity);
            // key_is_splash_open picks an app-open splash ad; otherwise a splash interstitial is
            // requested. Each load callback decides what to do next.
            if (PrefsHelper.getBoolean(activity, "key_is_splash_open", false)) {
                SplashAppOpenLoadCallback splashCallback = new SplashAppOpenLoadCallback(activity);
                String appOpenId = PrefsHelper.getString(activity, "key_id_splash_app_open");
                if (appOpenId == null || appOpenId.isEmpty()) {
                    showCrossMessage(activity);
                } else {
                    r3.a_2.a(activity, appOpenId, new p3.e_2(new p3.e_2.a_2()), splashCallback);
                }
            } else {
                String interstitialId = PrefsHelper.getString(activity, "key_id_splash");
                if (interstitialId == null || interstitialId.isEmpty()) {
                    showCrossMessage(activity);
                } else {
                    z3.a_2.a(activity, interstitialId, new p3.e_2(new p3.e_2.a_2()), new SplashInterstitialLoadCallback(activity));
                }
            }
        }
    }

    /**
     * Back-press interstitials are shown only when key_allow_back is on; otherwise the listener
     * runs at once. When shown, the call still goes through showInterstitial's frequency and limit
     * checks.
     */
    public static void showBackInterstitial(AppCompatActivity activity, AdClosedListener adClosedListener) {
        if (PrefsHelper.getBoolean(activity, "key_allow_back", false)) {
            AdLoader.showInterstitial(activity, adClosedListener);
        } else {
            adClosedListener.onAdClosed();
        }
    }
}
