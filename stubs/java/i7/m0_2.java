// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the registration of a ValueEventListener.
package i7;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class m0_2 extends h_2 {
    private final s_2 repo;
    private final ValueEventListener listener;
    private final n7.k_2 query;

    public m0_2(s_2 repo, ValueEventListener listener, n7.k_2 query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public n7.k_2 e() {
        return query;
    }

    @Override
    public h_2 a(n7.k_2 otherQuery) {
        return new m0_2(repo, listener, otherQuery);
    }

    @Override
    public void d(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void f(DatabaseError error) {
        super.f(error);
        listener.onCancelled(error);
    }
}
