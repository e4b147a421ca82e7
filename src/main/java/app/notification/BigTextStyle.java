/*
 * Keeps a long text for the expanded notification and hands it on in two ways: as a platform
 * BigTextStyle set on the platform builder, and as an extra of the built notification.
 */
package app.notification;

import android.app.Notification;
import android.os.Bundle;

/** Shows a long text when the notification is expanded. */
public final class BigTextStyle extends Style {
    private CharSequence bigText;

    public BigTextStyle bigText(final CharSequence text) {
        // The text goes through Builder.limitText before it is kept, and this is returned so calls
        // can chain.
        this.bigText = Builder.limitText(text);
        return this;
    }

    @Override
    public void apply(final BuilderImpl builderImpl) {
        builderImpl.platformBuilder.setStyle(new Notification.BigTextStyle().bigText(this.bigText));
    }

    @Override
    public void addExtras(final Bundle extras) {
        // Notification.EXTRA_BIG_TEXT is "android.bigText".
        extras.putCharSequence(Notification.EXTRA_BIG_TEXT, this.bigText);
    }
}
