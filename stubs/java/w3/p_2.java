// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): holder of the flag reader.
package w3;

import y4.ip;

public final class p_2 {
    public static final p_2 d = new p_2();

    public final ip c = new ip();
}
