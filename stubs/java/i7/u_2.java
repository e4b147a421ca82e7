// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the repo manager.
package i7;

public final class u_2 {
    /** A repo for the database at the given root URL. */
    public static s_2 a(t6.d_2 app, String rootUrl, d7.d_2 database) {
        return new s_2(rootUrl);
    }
}
