// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): a path of child keys from the root.
package i7;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    /** The root path. */
    public static final j_2 x = new j_2("");

    private final List<String> keys = new ArrayList<>();

    public j_2(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by the child path. */
    public j_2 f(j_2 child) {
        return new j_2(this + "/" + child);
    }

    /** "/a/b", or "/" for the root. */
    @Override
    public String toString() {
        return keys.isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
