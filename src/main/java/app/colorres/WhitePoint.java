package app.colorres;

/**
 * CAM16 viewing conditions: the values of the model that depend only on the surroundings, not on
 * the colour (CIECAM02 / CAM16, Li et al. 2017).
 */
public final class WhitePoint {
    /** CAM16 matrix from XYZ to the cone-like RGB space. */
    static final double[][] XYZ_TO_CAM16RGB = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}};
    /** The inverse of XYZ_TO_CAM16RGB. */
    static final double[][] CAM16RGB_TO_XYZ = {
            {1.8620678551, -1.0112546305, 0.1491867754},
            {0.3875265432, 0.6214474419, -0.0089739852},
            {-0.0158414988, -0.0341229380, 1.0499644369}};

    /**
     * D65 white; adapting luminance from a mid gray (L* 50) at 200 lux; background L* 50; average
     * surround; no discounting of the illuminant. Declared after the matrices it is built with.
     */
    public static final WhitePoint DEFAULT = new WhitePoint();

    /** Background to white luminance ratio Yb/Yw. */
    final double n;
    /** Achromatic response of the white. */
    final double aw;
    /** Background (and chromatic) induction factor; Nbb and Ncb are equal. */
    final double nbb;
    final double ncb;
    /** Surround exponent c and chromatic induction Nc. */
    final double c;
    final double nc;
    /** Degree-of-adaptation factors per channel. */
    final double[] rgbD;
    /** Luminance adaptation factor FL, and its fourth root. */
    final double fl;
    final double flRoot;
    /** Base exponential nonlinearity z. */
    final double z;

    private WhitePoint() {
        final double[] white = {95.047, 100.0, 108.883};
        // 200 / π × 18.4 / 100 ≈ 11.7 cd/m² for the adapting luminance.
        final double adaptingLuminance = 200.0 / Math.PI * LabUtil.yFromLStar(50.0f) / 100.0;
        final double backgroundY = LabUtil.yFromLStar(50.0f);
        // Average surround: F = 1.0, c = 0.69, Nc = 1.0.
        final double f = 1.0;
        this.c = 0.69;
        this.nc = 1.0;

        final double[] rgbW = multiply(XYZ_TO_CAM16RGB, white);
        // Degree of adaptation D, kept within 0..1.
        double d = f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0));
        d = Math.max(0.0, Math.min(1.0, d));
        this.rgbD = new double[3];
        for (int i = 0; i < 3; i++) {
            // With D = 1, each channel of the white is scaled to exactly Y = 100.
            this.rgbD[i] = d * (white[1] / rgbW[i]) + 1.0 - d;
        }
        // k = 1 / (5 La + 1); with La ≈ 11.7, k ≈ 0.017.
        final double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        final double k4 = k * k * k * k;
        final double k4f = 1.0 - k4;
        this.fl = k4 * adaptingLuminance + 0.1 * k4f * k4f * Math.cbrt(5.0 * adaptingLuminance);
        this.flRoot = Math.pow(this.fl, 0.25);
        // n ≈ 0.184, so z ≈ 1.48 + 0.429 ≈ 1.909 and Nbb ≈ 0.725 / 0.713 ≈ 1.017.
        this.n = backgroundY / white[1];
        this.z = 1.48 + Math.sqrt(this.n);
        this.nbb = 0.725 / Math.pow(this.n, 0.2);
        this.ncb = this.nbb;
        final double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            // The same compression as in Lab.fromColor. The sign is dropped because the white's
            // channels are positive.
            final double p = Math.pow(this.fl * this.rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * p / (p + 27.13);
        }
        // The same 2R + G + 0.05B weighting as fromColor's p2, so white maps to J = 100.
        this.aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * this.nbb;
    }

    /**
     * 3×3 matrices and 3-vectors only.
     */
    static double[] multiply(final double[][] m, final double[] v) {
        return new double[] {
                m[0][0] * v[0] + m[0][1] * v[1] + m[0][2] * v[2],
                m[1][0] * v[0] + m[1][1] * v[1] + m[1][2] * v[2],
                m[2][0] * v[0] + m[2][1] * v[1] + m[2][2] * v[2]};
    }
}
