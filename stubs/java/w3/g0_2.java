// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): service that holds the listeners and options of a native-ad load.
package w3;

import android.os.RemoteException;

import y4.l10;
import y4.xr;

public final class g0_2 {
    public l10 nativeListener;
    public q3_2 adListener;

    public void M2(l10 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void A0(q3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Sets the native ad options; the placeholder ads here take none. */
    public void u1(xr options) throws RemoteException {
    }
}
