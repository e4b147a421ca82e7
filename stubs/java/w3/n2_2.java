// Stand-in for the Google Mobile Ads SDK (not served by any registry): listener of the completed initialization.
package w3;

public interface n2_2 {
    /** Initialization is complete. */
    void a();
}
