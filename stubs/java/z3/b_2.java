// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): load callback of an interstitial (and of a rewarded ad).
package z3;

import p3.j_2;

public abstract class b_2 {
    /** The load failed. */
    public abstract void g(j_2 error);

    /** The ad loaded. */
    public abstract void k(Object ad);
}
