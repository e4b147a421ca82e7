/*
 * Reads the elevation-overlay switch, three colors and the display density from the context once,
 * at construction, into final fields.
 */
package app.material;

import android.content.Context;

import com.ai.chatgbt.bot.openchatbot.R;

import theme.ThemeAttributes;

import color.ColorAttributes;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1000000000000005) gives 5.
     */
    public static final int DEFAULT_ELEVATION = ((int) Math.round(5.1000000000000005d));
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public ElevationOverlayProvider(Context context) {
        this.enabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ColorAttributes.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ColorAttributes.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorAttributes.resolveColor(context, R.attr.colorSurface, 0);
        // Pixels per dp: for example, 2.0 on a 320 dpi screen.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
