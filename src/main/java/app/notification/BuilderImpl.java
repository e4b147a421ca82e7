/*
 * Turns a Builder into a platform Notification.Builder in one pass, all in the constructor. Basic
 * fields (when, icon, sound, ticker, flags) come from the Builder's Notification object, and the
 * rest come from the Builder's own fields. Actions and people are added in list order, and
 * settings that exist only from a given API level are set behind version checks. Last, the extras
 * are copied into a new Bundle, so platformBuilder and extras are both ready when the constructor
 * returns.
 */
package app.notification;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Copies a Builder's fields onto a platform Notification.Builder (created with the Builder's
 * channel id on API 26 and later). Styles apply themselves to it before it is built.
 */
public final class BuilderImpl {
    public final Builder builder;
    public final Notification.Builder platformBuilder;
    /** The Builder's extras, handed to the platform builder on API 24 and later here. */
    public final Bundle extras;

    public BuilderImpl(final Builder builder) {
        this.builder = builder;
        final Notification n = builder.notification;
        // Channel ids exist only from API 26 (O). Below that, the context-only constructor is used
        // and channelId is ignored.
        final Notification.Builder pb = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        this.platformBuilder = pb;
        // Ongoing, only-alert-once and auto-cancel are each read as one bit of the notification's
        // flags, so each is true only when its own bit is set.
        pb.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setSound(n.sound, n.audioAttributes)
                .setTicker(n.tickerText)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent)
                .setLargeIcon(builder.largeIcon)
                .setShowWhen(builder.showWhen)
                .setLocalOnly(builder.localOnly)
                .setColor(builder.color)
                .setVisibility(builder.visibility)
                .setPriority(builder.priority);
        for (final Action action : builder.actions) {
            final IconCompat icon = action.getIcon();
            // An action without an icon gets a null platform icon, so toIcon is never called on
            // null.
            pb.addAction(new Notification.Action.Builder(icon == null ? null : icon.toIcon(builder.context),
                    action.title, action.actionIntent).build());
        }
        for (final String person : builder.people) {
            pb.addPerson(person);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pb.setGroupAlertBehavior(builder.groupAlertBehavior);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pb.setAllowSystemGeneratedContextualActions(builder.allowSystemGeneratedContextualActions);
        }
        // The extras are a copy, so later changes to this Bundle do not reach builder.extras. A
        // null builder.extras leaves the copy empty rather than failing.
        this.extras = new Bundle();
        if (builder.extras != null) {
            this.extras.putAll(builder.extras);
        }
        // Below API 24 the Bundle is still filled but is not handed to the platform builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pb.setExtras(this.extras);
        }
    }
}
