/*
 * Models one notification action button. It holds a title capped by Builder.limitText, a
 * PendingIntent fired on tap, and an icon kept both as an IconCompat and as a deprecated int
 * resource id. The only constructor fixes the icon to one drawable, leaves both remote-input
 * arrays null, starts with an empty extras bundle and sets the semantic action to 0.
 */
package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class Action {
    public boolean allowGeneratedReplies;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public final Bundle extras;
    @Deprecated
    public int icon;
    public boolean isContextual;
    public PendingIntent actionIntent;
    public boolean isEnabled;
    public final boolean showsUserInterface;
    public final int semanticAction;
    public CharSequence title;
    public IconCompat icon2;
    public final RemoteInput[] remoteInputs;
    public Action(final CharSequence title, final PendingIntent actionIntent) {
        final IconCompat iconCompat = IconCompat.createWithResource(null, "", 2131230850);
        final Bundle bundle = new Bundle();
        this.isEnabled = true;
        this.icon2 = iconCompat;
        // getType() looks a type of -1 (mType) up again on API 23 and later before the
        // comparison. Any other type leaves the deprecated int icon at 0.
        if (iconCompat.getType() == IconCompat.TYPE_RESOURCE) {
            this.icon = iconCompat.getResId();
        }
        // A title longer than 5120 characters is cut to its first 5120, and null stays null.
        this.title = Builder.limitText(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.isEnabled = true;
        this.showsUserInterface = false;
        this.isContextual = false;
    }
    /**
     * Rebuilds the IconCompat from the int icon on demand when icon2 has been cleared. With icon2
     * null and icon 0 it returns null.
     */
    public final IconCompat getIcon() {
        if (this.icon2 == null) {
            final int icon = this.icon;
            if (icon != 0) {
                this.icon2 = IconCompat.createWithResource(null, "", icon);
            }
        }
        return this.icon2;
    }
}
