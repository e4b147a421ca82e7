// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): a reference to one node.
package d7;

public final class b_2 {
    public final i7.s_2 a;
    public final i7.j_2 b;
    public final n7.j_2 c = n7.j_2.i;

    public b_2(i7.s_2 repo, i7.j_2 path) {
        this.a = repo;
        this.b = path;
    }
}
