package color;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Reads colours of the context's theme. */
public final class ColorAttributes {
    private ColorAttributes() {
    }

    /**
     * The theme's colour for attr, or defaultValue when the theme has none. A colour resource or
     * colour state list gives its (default) colour.
     */
    public static int resolveColor(final Context context, final int attr, final int defaultValue) {
        final TypedValue value = new TypedValue();
        // true follows references, so value holds the final resolved value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        // A resource id means a colour or colour state list resource. Otherwise data already holds
        // the ARGB.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
