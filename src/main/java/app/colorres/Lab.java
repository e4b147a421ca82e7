package app.colorres;

import android.graphics.Color;

/**
 * A colour in the CAM16 colour appearance model (Li et al. 2017) under WhitePoint.DEFAULT: hue
 * angle h, chroma C and lightness J, plus the CAM16-UCS coordinates J*, a*, b* in which euclidean
 * distance approximates perceived difference.
 */
public final class Lab {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    /**
     * Parameter order is hue, chroma, lightness. fromLightnessChromaHue takes them the other way
     * round.
     */
    private Lab(final double hue, final double chroma, final double lightness, final WhitePoint vc) {
        this.hue = (float) hue;
        this.chroma = (float) chroma;
        this.lightness = (float) lightness;
        // CAM16-UCS: J* from J, M* from the colourfulness M = C * FL^0.25, split by hue into a*, b*.
        final double m = chroma * vc.flRoot;
        // M* = ln(1 + 0.0228 M) / 0.0228. M = 0 gives M* = 0, so any gray has a* = b* = 0.
        final double mStar = Math.log1p(0.0228 * m) / 0.0228;
        final double hueRadians = Math.toRadians(hue);
        // J = 100 gives 170 / 1.7 = 100, so white keeps J* = 100.
        this.jStar = (float) (1.7 * lightness / (1.0 + 0.007 * lightness));
        this.aStar = (float) (mStar * Math.cos(hueRadians));
        this.bStar = (float) (mStar * Math.sin(hueRadians));
    }

    /** The CAM16 appearance of an sRGB colour (alpha ignored). */
    public static Lab fromColor(final int argb) {
        final WhitePoint vc = WhitePoint.DEFAULT;
        // Channels come out on 0..100, so XYZ matches the white's Y = 100 in WhitePoint.
        final float red = LabUtil.linearize(Color.red(argb));
        final float green = LabUtil.linearize(Color.green(argb));
        final float blue = LabUtil.linearize(Color.blue(argb));
        final float[][] s = LabUtil.srgbToXyz;
        final double[] xyz = {
                s[0][0] * red + s[0][1] * green + s[0][2] * blue,
                s[1][0] * red + s[1][1] * green + s[1][2] * blue,
                s[2][0] * red + s[2][1] * green + s[2][2] * blue};

        // Chromatic adaptation, then the post-adaptation nonlinear compression.
        final double[] rgb = WhitePoint.multiply(WhitePoint.XYZ_TO_CAM16RGB, xyz);
        final double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            final double adapted = vc.rgbD[i] * rgb[i];
            // Saturated colours can give negative adapted values. Taking the power of the absolute
            // value and restoring the sign keeps pow from returning NaN.
            final double p = Math.pow(vc.fl * Math.abs(adapted) / 100.0, 0.42);
            rgbA[i] = Math.signum(adapted) * 400.0 * p / (p + 27.13);
        }

        // Opponent dimensions, hue and the achromatic response.
        final double a = (11.0 * rgbA[0] - 12.0 * rgbA[1] + rgbA[2]) / 11.0;
        final double b = (rgbA[0] + rgbA[1] - 2.0 * rgbA[2]) / 9.0;
        final double u = (20.0 * rgbA[0] + 20.0 * rgbA[1] + 21.0 * rgbA[2]) / 20.0;
        final double p2 = (40.0 * rgbA[0] + 20.0 * rgbA[1] + rgbA[2]) / 20.0;
        // atan2 gives -180..180 degrees. Adding 360 and taking the remainder brings the hue into 0
        // up to but not including 360.
        final double hue = (Math.toDegrees(Math.atan2(b, a)) + 360.0) % 360.0;
        final double ac = p2 * vc.nbb;
        // A response equal to the white's aw gives J = 100.
        final double j = 100.0 * Math.pow(ac / vc.aw, vc.c * vc.z);

        // Chroma from the eccentricity-weighted magnitude t.
        final double eHue = 0.25 * (Math.cos(Math.toRadians(hue) + 2.0) + 3.8);
        final double p1 = 50000.0 / 13.0 * eHue * vc.nc * vc.ncb;
        final double t = p1 * Math.hypot(a, b) / (u + 0.305);
        final double alpha = Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        final double c = alpha * Math.sqrt(j / 100.0);
        return new Lab(hue, c, j, vc);
    }

    /** The CAM16 colour of lightness J, chroma C and hue h (degrees). */
    public static Lab fromLightnessChromaHue(final float lightness, final float chroma, final float hue) {
        // The arguments are reordered into the constructor's hue, chroma, lightness order.
        return new Lab(hue, chroma, lightness, WhitePoint.DEFAULT);
    }

    /** The sRGB colour seen as this appearance under the viewing conditions; out-of-gamut channels are clipped. */
    public int toColor(final WhitePoint vc) {
        // Zero chroma or zero lightness gives alpha 0, which also avoids dividing by sqrt(0) when
        // J = 0.
        final double alpha = (chroma == 0.0 || lightness == 0.0) ? 0.0 : chroma / Math.sqrt(lightness / 100.0);
        // Inverts alpha = t^0.9 × (1.64 − 0.29^n)^0.73 from fromColor.
        final double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        final double hueRadians = Math.toRadians(hue);
        final double eHue = 0.25 * (Math.cos(hueRadians + 2.0) + 3.8);
        final double ac = vc.aw * Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z);
        final double p1 = eHue * (50000.0 / 13.0) * vc.nc * vc.ncb;
        final double p2 = ac / vc.nbb;
        final double hSin = Math.sin(hueRadians);
        final double hCos = Math.cos(hueRadians);
        // Solves fromColor's a, b and u definitions for the magnitude gamma, given p2, the hue and
        // t.
        final double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hCos + 108.0 * t * hSin);
        final double a = gamma * hCos;
        final double b = gamma * hSin;
        // These rows invert fromColor's p2, a and b formulas back to the three compressed
        // channels.
        final double[] rgbA = {
                (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0,
                (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0,
                (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0};

        // Undoes the compression and the chromatic adaptation.
        final double[] rgb = new double[3];
        for (int i = 0; i < 3; i++) {
            // An absolute value over 400 makes the fraction negative, and the max turns it into 0.
            final double base = Math.max(0.0, 27.13 * Math.abs(rgbA[i]) / (400.0 - Math.abs(rgbA[i])));
            rgb[i] = Math.signum(rgbA[i]) * (100.0 / vc.fl) * Math.pow(base, 1.0 / 0.42) / vc.rgbD[i];
        }
        final double[] xyz = WhitePoint.multiply(WhitePoint.CAM16RGB_TO_XYZ, rgb);
        // Channels outside sRGB are clipped to 0..255 there.
        return LabUtil.argbFromXyz((float) xyz[0], (float) xyz[1], (float) xyz[2]);
    }
}
