package numbers;

/** Small integer helpers for colour channels. */
public final class ColorMath {
    private ColorMath() {
    }

    /** Returns value limited to min..max. */
    public static int clamp(final int value, final int min, final int max) {
        // e.g. clamp(300, 0, 255) is 255 and clamp(-4, 0, 255) is 0.
        return value < min ? min : Math.min(value, max);
    }
}
