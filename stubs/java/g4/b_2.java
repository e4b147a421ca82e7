// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): task that loads a rewarded ad.
package g4;

import android.content.Context;

import p3.e_2;

import y4.s40;

public final class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final e_2 request;
    private final z3.b_2 loadCallback;

    public b_2(Context context, String adUnitId, e_2 request, z3.b_2 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new s40(context, adUnitId).c(request.a, loadCallback);
    }
}
