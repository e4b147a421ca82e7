/*
 * Reads and writes the balance under "key_tokens" through PrefsHelper. A device with nothing
 * stored reads 0.
 */
package u2;

import android.content.Context;

import com.app.chatgpt.api.AdsManager;

/**
 * The token balance, kept in the app's preferences.
 */
public final class TokenStore {
    public static int getTokens(Context context) {
        return AdsManager.PrefsHelper.getInt(context, "key_tokens", 0);
    }

    public static void setTokens(int tokens, Context context) {
        AdsManager.PrefsHelper.putInt(context, "key_tokens", tokens);
    }
}
