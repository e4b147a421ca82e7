// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialization callback of the setting manager.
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
