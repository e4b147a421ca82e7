// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): listener of the completed initialization.
package w3;

public interface n2_2 {
    /** Initialization is complete. */
    void a();
}
