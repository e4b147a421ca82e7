/*
 * Collects notification fields through chained setters and turns them into a platform Notification
 * in build(). Title, text and ticker pass through limitText, so each holds at most 5120
 * characters. Flags, sound and timestamp go straight into the Notification object created in the
 * constructor. build() hands this builder to BuilderImpl, lets the attached Style apply itself
 * before the platform build and then add its extras to the result. setStyle keeps the Style and
 * this builder pointing at each other.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ai.chatgbt.bot.openchatbot.R;

import java.util.ArrayList;

public final class Builder
{
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int progress;
    public Style style;
    public Bundle extras;
    public ArrayList<Action> actions;
    public ArrayList<Extender> extenders;
    public ArrayList<Action> wearableActions;
    public boolean showWhen;
    public boolean localOnly;
    public int groupAlertBehavior;
    public int visibility;
    public int priority;
    public Notification notification;
    public Context context;
    public String channelId;
    public int color;
    @Deprecated
    public ArrayList<String> people;
    public boolean allowSystemGeneratedContextualActions;

    /**
     * Starts with the post time set to now, the default audio stream (-1), and empty action,
     * extender and people lists.
     */
    public Builder(final Context context, final String channelId) {
        this.actions = new ArrayList<Action>();
        this.extenders = new ArrayList<Extender>();
        this.wearableActions = new ArrayList<Action>();
        this.showWhen = true;
        this.localOnly = false;
        this.groupAlertBehavior = 0;
        this.visibility = 0;
        this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.color = 0;
        this.people = new ArrayList<String>();
        this.allowSystemGeneratedContextualActions = true;
    }

    // Caps notification text at 5120 characters.
    public static CharSequence limitText(final CharSequence charSequence) {
        // Null returns null, so setting null text clears the field.
        if (charSequence == null) {
            return charSequence;
        }
        // For example, a 6000-character reply becomes its first 5120 characters. Text of 5120
        // characters or fewer is returned as is.
        return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
    }

    public final Notification build() {
        final BuilderImpl builderImpl = new BuilderImpl(this);
        final Style style = builderImpl.builder.style;
        if (style != null) {
            style.apply(builderImpl);
        }
        // On API 24 and up the platform builder's own extras are used. Below that, BuilderImpl's
        // extras bundle is set on it first.
        final int sdkInt = Build.VERSION.SDK_INT;
        Notification notification;
        if (sdkInt >= Build.VERSION_CODES.O) {
            notification = builderImpl.platformBuilder.build();
        }
        else if (sdkInt >= Build.VERSION_CODES.N) {
            notification = builderImpl.platformBuilder.build();
        }
        else {
            builderImpl.platformBuilder.setExtras(builderImpl.extras);
            notification = builderImpl.platformBuilder.build();
        }
        // Style extras go into the built notification's bundle rather than the builder's, so they
        // are added only when that bundle exists.
        if (style != null) {
            final Bundle extras = notification.extras;
            if (extras != null) {
                style.addExtras(extras);
            }
        }
        return notification;
    }

    public Builder setAutoCancel(final boolean autoCancel) {
        // Auto-cancel makes the system remove the notification when the user taps it.
        if (autoCancel) {
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        else {
            // Clears only that bit and keeps the other flags.
            this.notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public Builder setContentText(final CharSequence charSequence) {
        this.contentText = limitText(charSequence);
        return this;
    }

    public Builder setContentTitle(final CharSequence charSequence) {
        this.contentTitle = limitText(charSequence);
        return this;
    }

    public Builder setLargeIcon(Bitmap largeIcon) {
        // Below API 27, an oversized bitmap is scaled down by one factor for both sides, keeping
        // its aspect ratio. For example, with limits of 100×100, a 400×200 bitmap gives min(0.25,
        // 0.5) = 0.25 and becomes 100×50. Math.max(1, …) keeps a zero size from dividing by zero,
        // and ceil rounds partial pixels up. A bitmap inside the limits, or any bitmap on API 27
        // and up, is kept as given.
        if (largeIcon != null && Build.VERSION.SDK_INT < 27) {
            final Resources resources = this.context.getResources();
            final int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            final int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (largeIcon.getWidth() > dimensionPixelSize || largeIcon.getHeight() > dimensionPixelSize2) {
                final double n = dimensionPixelSize;
                final int max = Math.max(1, largeIcon.getWidth());
                final double n2 = dimensionPixelSize2;
                final int max2 = Math.max(1, largeIcon.getHeight());
                final double min = Math.min(n / max, n2 / max2);
                largeIcon = Bitmap.createScaledBitmap(largeIcon, (int)Math.ceil(largeIcon.getWidth() * min), (int)Math.ceil(largeIcon.getHeight() * min), true);
            }
        }
        this.largeIcon = largeIcon;
        return this;
    }

    public Builder setSound(final Uri sound) {
        final Notification notification = this.notification;
        // Resets the stream type to the default (-1) and sets attributes with content type 4
        // (sonification) and usage 5 (notification).
        notification.sound = sound;
        notification.audioStreamType = -1;
        final AudioAttributes build = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
        this.notification.audioAttributes = build;
        return this;
    }

    public Builder setStyle(final Style style) {
        // Setting the same style again does nothing. For a new style, its builder is pointed here,
        // and the nested setStyle call returns at once because this.style already equals it.
        // Passing null just detaches the current style.
        if (this.style != style) {
            this.style = style;
            if (style != null && style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
        return this;
    }

    public Builder setTicker(final CharSequence charSequence) {
        this.notification.tickerText = limitText(charSequence);
        return this;
    }
}
