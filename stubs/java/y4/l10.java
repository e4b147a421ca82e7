// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): wrapper of the listener of a loaded native ad.
package y4;

import d4.b_2;

public final class l10 {
    private final b_2.c_2 listener;

    public l10(b_2.c_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 nativeAd) {
        listener.a(nativeAd);
    }
}
