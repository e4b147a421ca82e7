/*
 * Starts the app by checking connectivity; when online it fetches the account token count for the
 * device's Android ID, saves that ID in default preferences and then starts the ad flow, and when
 * offline it shows a non-cancelable dialog whose retry button repeats the same steps once a
 * connection exists. fetchTokenUsage calls startAdsFlow on success, on an error response and on
 * failure. startAdsFlow resets AdsManager's shared counters and listener, runs the ads SDK setup,
 * then either hands off to IpLookupCallback for a location lookup or, with no network, calls
 * proceed on the listener directly.
 */
package com.app.chatgpt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ai.chatgbt.bot.openchatbot.R;
import com.app.chatgpt.api.AdsManager;

import listeners.CancelClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import v2.SplashAdsListener;

import w3.l2_2;
import w3.m2_2;
import w3.o2_2;
import w3.p2_2;
import w3.p_2;

import x2.AccountResponse;
import x2.AdsInitListener;
import x2.ChatApi_account;

import y4.b70;
import y4.k70;
import y4.kp;
import y4.ty;
import y4.vq;
import y4.zo;

public class SplashActivity extends AppCompatActivity {
    /**
     * Token count stored when the account request returns an unsuccessful or non-200 response.
     */
    public static final int INITIAL_VALUE = 0;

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
        setContentView(R.layout.activity_splash);

        // Read once and captured by the retry handler, so a retry queries the same ID.
        String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
        if (NetworkChecker.isOnline(this)) {
            fetchTokenUsage(androidId);
            SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor mEditor = mPref.edit();
            mEditor.putString("Android_Id", androidId);
            mEditor.apply();
        } else {
            // setCancelable(false) keeps the dialog up until its cancel or retry button acts on
            // it.
            Dialog dialog = new Dialog(this, R.style.RoundedCornersDialog);
            dialog.setContentView(R.layout.no_internet_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);

            dialog.findViewById(R.id.ic_cancel).setOnClickListener(new CancelClickListener(dialog));

            // On retry, the dialog closes once online and the fetch starts.
            dialog.findViewById(R.id.ic_try_again).setOnClickListener(v -> {
                // Uses the same Wi-Fi-or-mobile test as the first check, so a retry on any other
                // network type only shows the toast.
                if (NetworkChecker.isOnline(SplashActivity.this)) {
                    dialog.dismiss();
                    fetchTokenUsage(androidId);
                    SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
                    SharedPreferences.Editor mEditor = mPref.edit();
                    mEditor.putString("Android_Id", androidId);
                    mEditor.apply();
                } else {
                    Toast.makeText(SplashActivity.this, "No Internet available.", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show();
        }
    }

    public final void fetchTokenUsage(String androidId) {
        // A new Retrofit client is built on each call; the base URL comes from the
        // chatbot.base.url system property, falling back to the built-in address.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("chatbot.base.url", "https://superaitools.tech/Apis/ChatWithBot/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        ChatApi_account api = builder.build().create(ChatApi_account.class);
        api.createPost(androidId)
                .enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        // The single & evaluates both checks; a 200 stores the body's total
                        // tokens, while any other code, such as 404, stores 0.
                        if (response.isSuccessful() & response.code() == 200) {
                            u2.TokenStore.setTokens(response.body().getTotalTokens(), SplashActivity.this);
                        } else {
                            u2.TokenStore.setTokens(INITIAL_VALUE, SplashActivity.this);
                        }
                        startAdsFlow(SplashActivity.this);
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        // On a network failure the stored token count is left as it was and the
                        // app still moves on to ads.
                        startAdsFlow(SplashActivity.this);
                    }
                });
    }

    /**
     * Resets the shared ad counters and listener before anything else. Later ad callbacks find the
     * listener through AdsManager.adsActivity.
     */
    public static void startAdsFlow(SplashActivity splashActivity) {
        SplashAdsListener listener = new SplashAdsListener(splashActivity);
        AdsManager.adIndex = -1;
        AdsManager.adCounter = 0;
        AdsManager.adsActivity = listener;
        Context applicationContext = splashActivity.getApplicationContext();
        AdsInitListener initListener = AdsInitListener.INSTANCE;
        p2_2 settingManager = p2_2.b();
        // Mobile Ads SDK initialization
        initialization:
        {
            // These lock-guarded checks let only one caller reach the setup below: if the first
            // flag is already set the listener is just queued, if the second is set its method
            // runs at once, and otherwise the first flag is set before queuing; each break skips
            // straight to the network check.
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(initListener);
                    break initialization;
                }
                if (settingManager.d) {
                    settingManager.a();
                    break initialization;
                }
                settingManager.c = true;
                settingManager.b.add(initListener);
            }
            // Reached only by the caller that claimed setup; a null context stops it with
            // IllegalArgumentException.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.e(applicationContext);
                    settingManager.f.S1(new o2_2(settingManager));
                    settingManager.f.q1(new ty());
                } catch (RemoteException e) {
                    // A RemoteException is logged and setup continues with the remaining steps.
                    k70.h("MobileAdsSettingManager initialization failed", e);
                }
                kp.c(applicationContext);
                // Chooses where the final setup call runs: the first check plus the flag sends it
                // to one executor and exits, the second check plus the flag sends it to another,
                // and every other case runs it on the calling thread.
                threadChoice:
                {
                    if ((Boolean) vq.a.e()) {
                        zo flag = kp.H7;
                        if ((Boolean) p_2.d.c.a(flag)) {
                            k70.b("Initializing on bg thread");
                            b70.a.execute(new l2_2(settingManager, applicationContext));
                            break threadChoice;
                        }
                    }
                    if ((Boolean) vq.b.e()) {
                        zo flag = kp.H7;
                        if ((Boolean) p_2.d.c.a(flag)) {
                            b70.b.execute(new m2_2(settingManager, applicationContext));
                        } else {
                            k70.b("Initializing on calling thread");
                            settingManager.d(applicationContext);
                        }
                    } else {
                        k70.b("Initializing on calling thread");
                        settingManager.d(applicationContext);
                    }
                }
            }
        }
        // This test uses isAvailable and isConnected, unlike NetworkChecker, so network types
        // other than Wi-Fi and mobile also count; with no usable network the listener's proceed is
        // called at once.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) splashActivity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
            // Look up the device location before continuing with ads
            Retrofit.Builder builder = new Retrofit.Builder();
            // Base URL from the ipapi.base.url property with a built-in default; the response is
            // handled by IpLookupCallback for this activity.
            builder.baseUrl(System.getProperty("ipapi.base.url", "http://ip-api.com/"));
            GsonConverterFactory converter = GsonConverterFactory.create();
            builder.addConverterFactory(converter);
            builder.build().create(AdsManager.AdsApi.class).fetchConfig().enqueue(new com.app.chatgpt.api.IpLookupCallback(splashActivity));
        } else {
            ((SplashAdsListener) AdsManager.adsActivity).proceed();
        }
    }

    /**
     * Reports online only when an active network exists and its type is Wi-Fi or mobile; any other
     * type returns false, as does no active network.
     */
    public static final class NetworkChecker {
        public static boolean isOnline(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return true;
                else {
                    if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                        return true;
                }
            }
            return false;
        }
    }
}
