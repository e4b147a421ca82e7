// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): query parameters.
package n7;

public final class j_2 {
    /** The default parameters (the whole node, no ordering or limits). */
    public static final j_2 i = new j_2();
}
