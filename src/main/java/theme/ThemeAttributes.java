package theme;

import android.content.Context;
import android.util.TypedValue;

/** Reads values of the context's theme. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The theme's boolean for attr, or defaultValue when the theme has none. */
    public static boolean resolveBoolean(final Context context, final int attr, final boolean defaultValue) {
        final TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed; a value of any other type, such as an
        // int, gives the default.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            // Any non-zero data counts as true.
            return value.data != 0;
        }
        return defaultValue;
    }
}
