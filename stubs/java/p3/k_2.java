// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): full-screen content callback of an interstitial, app-open or
// rewarded ad.
package p3;

public abstract class k_2 {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad could not be shown. */
    public abstract void b(j_2 error);

    /** The ad was shown. */
    public abstract void c();
}
