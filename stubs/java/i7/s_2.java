// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the repo of one database, which runs its tasks on a background thread.
package i7;

public final class s_2 {
    /** Root URL of the database. */
    public final String a;

    public s_2(String rootUrl) {
        this.a = rootUrl;
    }

    /** Runs the task on a background thread. */
    public void l(Runnable task) {
        // Each task gets its own thread here, so tasks may finish out of order, unlike the SDK's
        // repo, which runs them one at a time.
        Thread thread = new Thread(task, "firebase-database-repo");
        thread.setDaemon(true);
        thread.start();
    }
}
