// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the exception for a bad configuration or path.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
