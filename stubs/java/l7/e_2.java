// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): a parsed database URL.
package l7;

public final class e_2 {
    /** Root URL (scheme, host and port). */
    public final String a;
    /** Path after the root. */
    public final i7.j_2 b;

    public e_2(String rootUrl, i7.j_2 path) {
        this.a = rootUrl;
        this.b = path;
    }
}
