// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the error handed to a listener when a read fails.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
