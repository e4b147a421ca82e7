// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): the SDK's setting manager, which runs the initialization.
package w3;

import android.content.Context;

import java.util.ArrayList;

public final class p2_2 {
    private static p2_2 instance;

    /** Lock of the flags and of the listener list. */
    public final Object a = new Object();
    /** Listeners waiting for the initialization to complete. */
    public final ArrayList<n2_2> b = new ArrayList<>();
    /** Initialization in progress. */
    public boolean c;
    /** Initialization done. */
    public boolean d;
    /** Lock of the setting service. */
    public final Object e = new Object();
    /** The setting service, made by {@link #e(Context)}. */
    public b1_2 f;

    public static synchronized p2_2 b() {
        if (instance == null) {
            instance = new p2_2();
        }
        return instance;
    }

    /** Calls the waiting listeners and empties the list. */
    public void a() {
        ArrayList<n2_2> waiting;
        synchronized (a) {
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (n2_2 listener : waiting) {
            listener.a();
        }
    }

    /** Makes the setting service if there is none. */
    public void e(Context context) {
        if (f == null) {
            f = new b1_2();
        }
    }

    /** Runs the initialization on the calling thread. */
    public void d(Context context) {
        f.a();
    }
}
