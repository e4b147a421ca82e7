package app.notification;

import android.os.Bundle;

/** A notification style; Builder.setStyle links it to its builder. */
public abstract class Style {
    /**
     * Null until Builder.setStyle links the style.
     */
    public Builder builder;

    /** Sets the matching platform style on the platform builder. */
    public abstract void apply(BuilderImpl builderImpl);

    /** Adds this style's values to the built notification's extras. */
    public abstract void addExtras(Bundle extras);
}
