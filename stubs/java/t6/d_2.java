// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the Firebase app. Its options come from the settings (system properties)
// firebase.database.url and firebase.project.id. Only the members the app calls.
package t6;

/** The default Firebase app. */
public final class d_2 {
    private static d_2 instance;

    /** The app options: {@code c} database URL, {@code g} project id (both may be null). */
    public static final class Options {
        public final String c;
        public final String g;

        Options(String databaseUrl, String projectId) {
            this.c = databaseUrl;
            this.g = projectId;
        }
    }

    public Options c;
    private final d7.e_2 databaseComponent = new d7.e_2(this);

    /** The default app, made on first use. */
    public static synchronized d_2 d() {
        // Made on first use here; Firebase throws when the default app is uninitialized.
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** Reads the options from the settings, so that they are current when {@code c} is used. */
    public void b() {
        c = new Options(System.getProperty("firebase.database.url"), System.getProperty("firebase.project.id"));
    }

    /** Component lookup: the database component, or null for any other type. */
    public <T> T c(Class<T> type) {
        return type.isInstance(databaseComponent) ? type.cast(databaseComponent) : null;
    }
}
