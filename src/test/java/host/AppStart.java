/*
 * Follows the app from its launcher intent, opening each activity it starts and printing its
 * visible texts, plus those of each newly shown dialog. The run ends once three seconds pass with
 * no new activity, so a chain of screens is followed to its end.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.chatgpt.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): Robolectric, the host here, starts the launcher activity from the
 * manifest's MAIN/LAUNCHER intent against the stub server, runs the app until it settles and prints
 * each screen reached with the texts it shows.
 */
public class AppStart extends AppTestBase {
    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        Dialog shown = null;
        // quiet restarts whenever a screen opens; each pass idles the main looper through waitFor,
        // whose condition holds at once, then sleeps 50 ms so network threads can post their
        // results.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 3000; ) {
            waitFor(() -> true);
            Thread.sleep(50);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                screen = open(started);
                quiet = System.currentTimeMillis();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with the last printed dialog prints each dialog once, and a dismissed one
            // is skipped.
            if (dialog != shown && dialog != null && dialog.isShowing()) {
                shown = dialog;
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; an intent without a component throws
        // NullPointerException here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Screen " + screen.getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    private static String texts(View view) {
        // Gone or invisible views are skipped with their children; visible ones are walked depth
        // first, adding each non-empty TextView text in brackets.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
