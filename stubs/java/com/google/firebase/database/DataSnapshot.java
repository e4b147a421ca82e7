// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the data of a node as read (its JSON text).
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private final String json;

    public DataSnapshot(String json) {
        this.json = json;
    }

    /** The node mapped to the given class (null when the node does not exist). */
    public <T> T getValue(Class<T> type) {
        // Maps the JSON by Gson's field rules, unlike the SDK, which maps through public fields
        // and getters and setters.
        return new Gson().fromJson(json, type);
    }
}
