// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): listener of the reward of a rewarded ad.
package p3;

public interface o_2 {
    /** The user earned the reward. */
    void a(g4.c_2 reward);
}
