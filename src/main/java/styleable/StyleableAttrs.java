package styleable;

import com.ai.chatgbt.bot.openchatbot.R;

/** Attribute arrays for obtainAttributes / obtainStyledAttributes; the index of an attribute here is its index in the TypedArray. */
public final class StyleableAttrs {
    /**
     * Static arrays only. Reordering an array shifts every index read from the TypedArray.
     */
    private StyleableAttrs() {
    }

    /**
     * An item of a colour state list: 0 android:color, 1 android:alpha, 2 android:lStar (API 31),
     * 3 app alpha, 4 app lStar (both from androidx core). The ids are ascending, as a styleable
     * array must be: framework ids (0x01...) come before the app's (0x7f...).
     */
    public static final int[] colorStateListItem = {android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
}
