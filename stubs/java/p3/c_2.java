// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): ad listener of a native-ad load.
package p3;

public abstract class c_2 {
    /** The load failed. */
    public abstract void c(j_2 error);
}
