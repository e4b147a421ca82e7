// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the database component, which hands out one database per URL.
package d7;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final t6.d_2 app;
    private final Map<String, d_2> databases = new HashMap<>();

    public e_2(t6.d_2 app) {
        this.app = app;
    }

    /** The database at the given root URL, made on first use. */
    public synchronized d_2 a(String rootUrl) {
        d_2 database = databases.get(rootUrl);
        if (database == null) {
            database = new d_2(app, rootUrl);
            databases.put(rootUrl, database);
        }
        return database;
    }
}
