// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): reward item of a rewarded ad.
package g4;

public final class c_2 {
    private final String type;
    private final int amount;

    public c_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** Type of the reward. */
    public String a() {
        return type;
    }

    /** Amount of the reward. */
    public int b() {
        return amount;
    }
}
