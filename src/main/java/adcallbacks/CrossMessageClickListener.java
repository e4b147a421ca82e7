package adcallbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.app.chatgpt.api.AdsManager;

/**
 * OK of the cross message: opens the store page of the promoted package, then the app goes on.
 */
public class CrossMessageClickListener implements DialogInterface.OnClickListener {
    private final AppCompatActivity activity;

    /**
     * AdsManager.adsActivity must be a v2.SplashNavigator when this runs, or the cast throws.
     */
    public CrossMessageClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package id is put into the link as it stands.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + AdsManager.AppDialogs.crossPackage);
        // Navigation goes on whether or not a store or browser opened.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No store or browser: the app goes on all the same.
        }
        ((v2.SplashNavigator) AdsManager.adsActivity).navigateNext();
    }
}
