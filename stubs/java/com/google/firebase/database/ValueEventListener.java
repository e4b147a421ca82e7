// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the listener for the value of a node.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
