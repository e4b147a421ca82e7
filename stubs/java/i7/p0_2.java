// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the registrar that files registrations by query.
package i7;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class p0_2 {
    public static final p0_2 b = new p0_2();

    /** Registrations by registration key; also the lock for changes. */
    public final Map<h_2, List<h_2>> a = new HashMap<>();
}
