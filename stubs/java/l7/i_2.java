// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): URL parsing and checks.
package l7;

import com.google.firebase.database.DatabaseException;

import java.net.URI;
import java.net.URISyntaxException;

public final class i_2 {
    /** Splits a database URL into its root and its path. */
    public static e_2 d(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            String root = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            return new e_2(root, new i7.j_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }

    /** Checks a condition that must hold. */
    public static void b(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("hardAssert failed");
        }
    }
}
