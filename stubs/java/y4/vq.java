// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): switches of the threading of initialization and loads. All are
// off, so both run on the calling thread.
package y4;

public final class vq {
    public static final zo a = new zo(Boolean.FALSE);
    public static final zo b = new zo(Boolean.FALSE);
    public static final zo i = new zo(Boolean.FALSE);
}
