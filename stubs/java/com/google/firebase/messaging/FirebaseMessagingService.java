// Stand-in for Firebase Messaging (its service internals cannot be had): the service that
// receives push messages. The app overrides d(message) (a message arrived) and e() (messages
// were deleted on the server). Only the members the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** A push message arrived. */
    public void d(k8.d0_2 message) {
    }

    /** Pending messages were deleted on the server. */
    public void e() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
