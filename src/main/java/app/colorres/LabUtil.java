package app.colorres;

/**
 * sRGB and CIE helpers (IEC 61966-2-1 sRGB, D65 white; CIE 1976 L*). Linear channels and XYZ use
 * the 0..100 scale.
 */
public final class LabUtil {
    /** Linear sRGB (0..100) to XYZ; the middle row gives the relative luminance Y. */
    public static final float[][] srgbToXyz = {
            {0.4124564f, 0.3575761f, 0.1804375f},
            {0.2126729f, 0.7151522f, 0.0721750f},
            {0.0193339f, 0.1191920f, 0.9503041f}};

    /** The inverse of srgbToXyz. */
    static final float[][] xyzToSrgb = {
            {3.2404548f, -1.5371389f, -0.4985315f},
            {-0.9692664f, 1.8760109f, 0.0415561f},
            {0.0556434f, -0.2040259f, 1.0572252f}};

    private LabUtil() {
    }

    /** Removes the sRGB transfer curve from a 0..255 channel, giving 0..100. */
    public static float linearize(final int channel) {
        final float normalized = channel / 255.0f;
        // 0.04045 is the sRGB breakpoint. Below it the curve is linear: channel 0 gives 0 and
        // channel 255 gives 100.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The opaque gray whose CIE L* is lStar. */
    public static int colorFromLStar(final float lStar) {
        // L* 50 gives Y ≈ 18.4, which encodes to gray 119.
        final int gray = delinearize(yFromLStar(lStar));
        return argbFromRgb(gray, gray, gray);
    }

    /** Relative luminance Y (0..100) of a CIE L*. */
    static float yFromLStar(final float lStar) {
        // Worked values: L* 50 gives fy = 66 / 116 ≈ 0.569, cube ≈ 0.184, so Y ≈ 18.4.
        final float fy = (lStar + 16.0f) / 116.0f;
        final float cube = fy * fy * fy;
        // 216/24389 and 24389/27 are the CIE constants epsilon and kappa.
        return (cube > 0.008856452f ? cube : lStar / 903.2963f) * 100.0f;
    }

    /** The opaque sRGB colour of XYZ (0..100 scale), channels clipped to 0..255. */
    static int argbFromXyz(final float x, final float y, final float z) {
        final float[][] m = xyzToSrgb;
        return argbFromRgb(
                delinearize(m[0][0] * x + m[0][1] * y + m[0][2] * z),
                delinearize(m[1][0] * x + m[1][1] * y + m[1][2] * z),
                delinearize(m[2][0] * x + m[2][1] * y + m[2][2] * z));
    }

    /** Applies the sRGB transfer curve to a linear 0..100 channel, giving 0..255. */
    private static int delinearize(final float linear) {
        final float normalized = linear / 100.0f;
        // 0.0031308 is the linear breakpoint that encodes to 0.04045.
        final float encoded = normalized <= 0.0031308f
                ? normalized * 12.92f
                : 1.055f * (float) Math.pow(normalized, 1.0 / 2.4) - 0.055f;
        // Clamping keeps out-of-gamut values from spilling into the neighbouring bytes of the
        // packed int.
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
    }

    private static int argbFromRgb(final int red, final int green, final int blue) {
        // Each channel must be within 0..255; delinearize ensures that.
        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }
}
