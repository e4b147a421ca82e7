// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): setting service of the SDK.
package w3;

import android.os.RemoteException;

import y4.ty;

public final class b1_2 {
    private o2_2 callback;

    /** Sets the callback of the initialization. */
    public void S1(o2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    /** Sets the adapter creator; there are no adapters here. */
    public void q1(ty creator) throws RemoteException {
    }

    /** Initializes: nothing to set up here, so it reports completion at once. */
    void a() {
        callback.a();
    }
}
