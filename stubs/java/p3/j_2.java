// Stand-in for the Google Mobile Ads SDK (not served by any registry): error of a load or of a show.
package p3;

public final class j_2 {
    /** The error message. */
    public final String b;

    public j_2(String message) {
        this.b = message;
    }
}
