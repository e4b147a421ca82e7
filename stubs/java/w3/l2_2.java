// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): task that runs the initialization on an executor.
package w3;

import android.content.Context;

public final class l2_2 implements Runnable {
    private final p2_2 manager;
    private final Context context;

    public l2_2(p2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
