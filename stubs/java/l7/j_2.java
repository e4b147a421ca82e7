// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): key and path validation.
package l7;

import com.google.firebase.database.DatabaseException;

public final class j_2 {
    /** Checks a child path below the root (same rules as {@link #a}). */
    public static void b(String key) {
        a(key);
    }

    /** Checks a child path: no empty string and none of the characters . # $ [ ]. */
    public static void a(String path) {
        if (path.isEmpty() || path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
