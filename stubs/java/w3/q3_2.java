// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): wrapper of the ad listener of a native-ad load.
package w3;

import p3.c_2;
import p3.j_2;

public final class q3_2 {
    private final c_2 listener;

    public q3_2(c_2 listener) {
        this.listener = listener;
    }

    public void a(j_2 error) {
        listener.c(error);
    }
}
