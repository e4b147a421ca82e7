// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): initialization callback of the setting manager.
package w3;

public final class o2_2 {
    private final p2_2 manager;

    public o2_2(p2_2 manager) {
        this.manager = manager;
    }

    /** Marks the initialization done and calls the waiting listeners. */
    void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
        manager.a();
    }
}
