// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the database instance.
package d7;

public final class d_2 {
    /** Root URL of the database. */
    public final String a;
    public final t6.d_2 b;
    /** The repo, made on first use by the caller. */
    public i7.s_2 c;

    public d_2(t6.d_2 app, String rootUrl) {
        this.b = app;
        this.a = rootUrl;
    }
}
