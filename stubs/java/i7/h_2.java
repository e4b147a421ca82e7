// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): a listener registration on a query.
package i7;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public abstract class h_2 {
    /** The registrar that holds this registration. */
    public p0_2 b;
    /** Set once the registration is filed. */
    public boolean c;
    private boolean cancelled;

    /** The query this registration listens to. */
    public abstract n7.k_2 e();

    /** The same registration on another query. */
    public abstract h_2 a(n7.k_2 query);

    /** Hands the listener the node's data. */
    public abstract void d(DataSnapshot snapshot);

    /** Hands the listener the failure; the registration is dead afterwards. */
    public void f(DatabaseError error) {
        cancelled = true;
    }

    /** Whether the registration was cancelled. */
    public boolean g() {
        return cancelled;
    }
}
