// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): error of a load or of a show.
package p3;

public final class j_2 {
    /** The error message. */
    public final String b;

    public j_2(String message) {
        this.b = message;
    }
}
