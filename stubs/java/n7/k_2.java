// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): a query: a path with its parameters.
package n7;

public final class k_2 {
    public final i7.j_2 a;
    private final j_2 params;

    public k_2(i7.j_2 path, j_2 params) {
        this.a = path;
        this.params = params;
    }

    /** The default query on a path. */
    public static k_2 a(i7.j_2 path) {
        return new k_2(path, j_2.i);
    }

    /** Whether this query has the default parameters. */
    public boolean b() {
        return params == j_2.i;
    }
}
